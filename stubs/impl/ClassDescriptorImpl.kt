// Adapter for kotlin-reflect's ClassDescriptorImpl under the name the merged lambda app/actions/SwitchLambda.kt
// (case 9) uses: a class made from its parts, with no source element and not external, whose member scope is set
// after construction by initialize().
package impl

import builtins.InterfaceClassScope
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import types.TypeArgument

class ClassDescriptorImpl(
    containingDeclaration: DeclarationDescriptor,
    name: Name,
    modality: Modality,
    kind: ClassKind,
    supertypes: List<TypeArgument>,
    storageManager: StorageManager,
) {
    @JvmField
    val descriptor = kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl(
        containingDeclaration, name, modality, kind, supertypes.map { it.type }, SourceElement.NO_SOURCE, false, storageManager,
    )

    @Suppress("UNCHECKED_CAST")
    fun initialize(scope: InterfaceClassScope, constructors: Set<*>, primaryConstructor: ClassConstructorDescriptor?) =
        descriptor.initialize(scope.scope, constructors as Set<ClassConstructorDescriptor>, primaryConstructor)
}
