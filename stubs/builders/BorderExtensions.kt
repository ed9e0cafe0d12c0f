// Adapter: kotlinx.serialization's buildSerialDescriptor (kotlinx.serialization.descriptors) under the name
// app/core/event/TrackEventMessageLog.kt uses; it hands on to the dispatcher's adapter, descriptorfactory.Descriptors.
package builders

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import descriptorfactory.Descriptors

object BorderExtensions {
    @JvmStatic
    fun buildDescriptor(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builder: (ClassSerialDescriptorBuilder) -> Unit,
    ): SerialDescriptor = Descriptors.buildSerialDescriptor(serialName, kind, typeParameters, builder)
}
