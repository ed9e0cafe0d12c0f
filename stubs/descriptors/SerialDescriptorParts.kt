// Adapters: kotlinx.serialization's descriptor kinds and the builder action that adds nothing
// (kotlinx.serialization.descriptors), under the names app/core/event/TrackEventMessageLog.kt uses.
package descriptors

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

object DescriptorKind {
    /** The kind of an enum element's descriptor: an object without elements. */
    @JvmField
    val ELEMENT: SerialKind = StructureKind.OBJECT
}

/** The builder action of a descriptor without elements or annotations. */
object EmptyDescriptorBuilder : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {}
}
