// Adapter: kotlinx.serialization's buildSerialDescriptor (kotlinx.serialization.descriptors) under the name
// app/ui/callbacks3/CallbackDispatcher.kt uses.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package descriptorfactory

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor as libraryBuildSerialDescriptor

object Descriptors {
    @JvmStatic
    fun buildSerialDescriptor(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builder: (ClassSerialDescriptorBuilder) -> Unit,
    ): SerialDescriptor = libraryBuildSerialDescriptor(serialName, kind, *typeParameters, builder = builder)
}
