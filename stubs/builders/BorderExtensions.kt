// Adapter: kotlinx.serialization's buildSerialDescriptor (kotlinx.serialization.descriptors) under the name
// app/core/event/TrackEventMessageLog.kt uses.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package builders

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object BorderExtensions {
    @JvmStatic
    fun buildDescriptor(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builder: (ClassSerialDescriptorBuilder) -> Unit,
    ): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters, builder = builder)
}
