// Adapters for kotlin-reflect's declaration descriptors under the names the merged
// com.auth0.android.request.internal.b_2 uses: AbstractTypeAlias (AbstractTypeAliasDescriptor),
// ReceiverParameter (ReceiverParameterDescriptorImpl), TypeAliasConstructor (a TypeAliasConstructorDescriptorImpl,
// whose constructor the library keeps private), FunctionBase.substituteValueParameters
// (FunctionDescriptorImpl.getSubstitutedValueParameters), and LazyDeclarations, a stand-in holder of a lazily
// computed list of declarations (which of the library's lazy lists it is, no caller says).
package declarations

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptorImpl
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor

typealias AbstractTypeAlias = kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor

typealias ReceiverParameter = kotlin.reflect.jvm.internal.impl.descriptors.impl.ReceiverParameterDescriptorImpl

/** A constructor of [typeAlias] over the class constructor [underlying] (the library's private constructor). */
fun TypeAliasConstructor(
    storageManager: StorageManager,
    typeAlias: TypeAliasDescriptor,
    underlying: ClassConstructorDescriptor,
    original: TypeAliasConstructorDescriptor?,
    annotations: Annotations,
    kind: CallableMemberDescriptor.Kind,
    source: SourceElement,
): TypeAliasConstructorDescriptorImpl =
    TypeAliasConstructorDescriptorImpl::class.java.declaredConstructors
        .first { it.parameterCount == 7 }
        .apply { isAccessible = true }
        .newInstance(storageManager, typeAlias, underlying, original, annotations, kind, source) as TypeAliasConstructorDescriptorImpl

object FunctionBase {
    /** The value parameters substituted for [function]; null when one can't be substituted. */
    @JvmStatic
    fun substituteValueParameters(
        function: FunctionDescriptor,
        parameters: List<ValueParameterDescriptor>,
        substitutor: TypeSubstitutor,
        dropOriginal: Boolean,
        preserveSourceElement: Boolean,
        wereChanges: BooleanArray?,
    ): List<ValueParameterDescriptor>? =
        FunctionDescriptorImpl.getSubstitutedValueParameters(
            function, parameters, substitutor, dropOriginal, preserveSourceElement, wereChanges,
        )
}

/** Declarations computed on first use (the list that role 14 of b_2 hands out). */
class LazyDeclarations(@JvmField val declarations: Lazy<List<*>>)
