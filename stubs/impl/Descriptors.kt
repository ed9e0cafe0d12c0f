// Adapters: kotlin-reflect's descriptor classes under the names the merged lambda app/actions/SwitchLambda.kt
// (case 22) uses: AbstractTypeAliasDescriptor, ClassConstructorDescriptor, FunctionDescriptorImpl,
// SourcedDeclaration (DeclarationDescriptorWithSource) and TypeAliasConstructorDescriptorImpl (the library's
// TypeAliasConstructorDescriptor, which its TypeAliasConstructorDescriptorImpl implements; that class keeps its
// constructor private, and declarations.TypeAliasConstructor makes one).
package impl

import declarations.TypeAliasConstructor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

typealias AbstractTypeAliasDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor

typealias ClassConstructorDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor

typealias FunctionDescriptorImpl = kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl

typealias SourcedDeclaration = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorWithSource

typealias TypeAliasConstructorDescriptorImpl = kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptor

/**
 * A value from this call is the library's Impl class, but code that holds it as the alias type can
 * reach only the interface's members.
 */
fun TypeAliasConstructorDescriptorImpl(
    storageManager: StorageManager,
    typeAlias: TypeAliasDescriptor,
    underlying: kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor,
    original: kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptor?,
    annotations: Annotations,
    kind: CallableMemberDescriptor.Kind,
    source: SourceElement,
): kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptorImpl =
    TypeAliasConstructor(storageManager, typeAlias, underlying, original, annotations, kind, source)
