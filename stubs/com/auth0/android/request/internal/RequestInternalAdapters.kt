// Adapters: the members that the merged com.auth0.android.request.internal.b_2 reads on library classes
// under names those classes don't give them, each handing on to the library's own member or field:
// kotlin-reflect's JvmBuiltIns (its private settings computation), BuiltInAnnotationDescriptor (its private
// built-ins), AbstractTypeAliasDescriptor (its protected storage manager), ScopesHolderForClass (its
// private scope factory), ContextClassReceiver, Jsr305Settings and KotlinBuiltIns; androidx.collection's
// MutableScatterMap (minified members).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.auth0.android.request.internal

import androidx.collection.MutableScatterMap
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.BuiltInAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ContextClassReceiver
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

private fun Any.declaredField(owner: Class<*>, name: String): java.lang.reflect.Field =
    owner.getDeclaredField(name).apply { isAccessible = true }

/** JvmBuiltIns' settingsComputation (private), read and cleared. */
@Suppress("UNCHECKED_CAST")
var JvmBuiltIns.settingsComputation: (() -> JvmBuiltIns.Settings)?
    get() = declaredField(JvmBuiltIns::class.java, "settingsComputation").get(this) as (() -> JvmBuiltIns.Settings)?
    set(value) = declaredField(JvmBuiltIns::class.java, "settingsComputation").set(this, value)

/** The built-ins that a built-in annotation belongs to (private in the library). */
val BuiltInAnnotationDescriptor.builtIns: KotlinBuiltIns
    get() = declaredField(BuiltInAnnotationDescriptor::class.java, "builtIns").get(this) as KotlinBuiltIns

/** KotlinBuiltIns.getBuiltInClassByFqName. */
fun KotlinBuiltIns.getBuiltInClass(fqName: FqName): ClassDescriptor = getBuiltInClassByFqName(fqName)

/** The type alias's storage manager (protected in the library). */
val AbstractTypeAliasDescriptor.storageManager: StorageManager
    get() = AbstractTypeAliasDescriptor::class.java.getDeclaredMethod("getStorageManager")
        .apply { isAccessible = true }.invoke(this) as StorageManager

/** The factory of a class's member scope for a type refiner (private in the library). */
val ScopesHolderForClass<*>.scopeFactory: Function1<*, *>
    get() = declaredField(ScopesHolderForClass::class.java, "scopeFactory").get(this) as Function1<*, *>

/** ClassConstructorDescriptor.extensionReceiverParameter. */
val ClassConstructorDescriptor.extensionReceiver: ReceiverParameterDescriptor?
    get() = extensionReceiverParameter

/** The label a context receiver was declared with (ContextClassReceiver.customLabelName). */
val ContextClassReceiver.label: Name?
    get() = customLabelName

/** Jsr305Settings.userDefinedLevelForSpecificAnnotation. */
val Jsr305Settings.levelsByAnnotation: Map<FqName, ReportLevel>
    get() = userDefinedLevelForSpecificAnnotation

/** MutableScatterMap.findInsertIndex: the key's slot, or the inverse of the slot to insert it at. */
fun <K : Any> MutableScatterMap<K, *>.d(key: K): Int = findInsertIndex(key)

/** MutableScatterMap.keys (the key slots). */
val MutableScatterMap<*, *>.b: Array<Any?> get() = keys

/** MutableScatterMap.values (the value slots). */
val MutableScatterMap<*, *>.c: Array<Any?> get() = values
