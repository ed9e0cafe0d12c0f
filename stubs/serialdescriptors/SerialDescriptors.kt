// Adapters: kotlinx.serialization's descriptor building (kotlinx.serialization.descriptors: the builder of a
// class descriptor's elements, a built descriptor, the contextual kind and the builder action that adds
// nothing) under the names app/ui/callbacks3/CallbackDispatcher.kt uses.
package serialdescriptors

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind

typealias DescriptorBuilder = ClassSerialDescriptorBuilder

typealias BuiltDescriptor = kotlinx.serialization.descriptors.SerialDescriptor

object SerialKinds {
    @JvmField
    val contextual: SerialKind = SerialKind.CONTEXTUAL
}

object EmptyBuilderAction {
    /** The builder action of a descriptor without elements or annotations. */
    @JvmField
    val instance: (ClassSerialDescriptorBuilder) -> Unit = {}
}
