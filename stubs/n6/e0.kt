// Adapter: Compose UI's IntSize(width, height) under its minified name: f packs the two values into
// the one Long that IntSize holds (width in the upper 32 bits, height in the lower); u is
// kotlinx.serialization's buildSerialDescriptor (its builder action a one-argument function).
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package n6

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object e0 {
    /** IntSize(width, height)'s packed value */
    @JvmStatic fun f(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    /** buildSerialDescriptor(serialName, kind, *typeParameters) { builder(this) } */
    @JvmStatic
    fun u(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>, builder: Function1<Any?, Any?>): SerialDescriptor =
        buildSerialDescriptor(serialName, kind, *typeParameters) { builder(this) }
}
