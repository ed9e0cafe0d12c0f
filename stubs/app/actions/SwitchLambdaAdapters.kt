// Adapters: the members that the merged lambda app/actions/SwitchLambda.kt reads on kotlin-reflect's classes
// under names (or in call form) that the library doesn't give them, each handing on to the library's own member
// or, where the library keeps it private, its field: the JVM built-ins' settings' owner module, a lazy Java
// class's resolver context, the resolver components' SAM conversion resolver, a type alias constructor's storage
// manager and type alias, a deserialized type alias's class and expanded type, a function's dispatch receiver, a type alias's
// type parameters and a constructor's value parameters.
package app.actions

import javacontext.ResolverContext
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.SimpleType

private fun privateField(owner: Any, type: Class<*>, name: String): Any? =
    type.getDeclaredField(name).apply { isAccessible = true }.get(owner)

val JvmBuiltIns.Settings.ownerModule: ModuleDescriptor get() = ownerModuleDescriptor

/** The descriptor's resolver context (its private c). */
val LazyJavaClassDescriptor.context: ResolverContext
    get() = ResolverContext(privateField(this, LazyJavaClassDescriptor::class.java, "c") as LazyJavaResolverContext)

val JavaResolverComponents.samConversionResolver: SamConversionResolver
    get() = privateField(this, JavaResolverComponents::class.java, "samConversionResolver") as SamConversionResolver

/** The storage manager of a type alias constructor (a TypeAliasConstructorDescriptorImpl's private field). */
val TypeAliasConstructorDescriptor.storageManager: StorageManager
    get() = privateField(this, TypeAliasConstructorDescriptorImpl::class.java, "storageManager") as StorageManager

/** The type alias a type alias constructor belongs to (its containing declaration). */
val TypeAliasConstructorDescriptor.typeAliasDescriptor: TypeAliasDescriptor
    get() = containingDeclaration as TypeAliasDescriptor

fun DeserializedTypeAliasDescriptor.classDescriptor(): ClassDescriptor? = classDescriptor

fun DeserializedTypeAliasDescriptor.expandedType(): SimpleType = expandedType

/** The function's dispatch receiver. */
val FunctionDescriptorImpl.receiverParameter: ReceiverParameterDescriptor? get() = dispatchReceiverParameter

fun AbstractTypeAliasDescriptor.declaredTypeParameters(): List<TypeParameterDescriptor> = declaredTypeParameters

fun TypeAliasConstructorDescriptor.valueParameters(): List<ValueParameterDescriptor> = valueParameters
