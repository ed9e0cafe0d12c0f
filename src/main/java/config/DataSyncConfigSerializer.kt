/*
 * Reads and writes DataSyncConfig as three elements: the periodic-sync flag, the periodic interval
 * as a Long, and the background-sync flag. deserialize loops over whatever indices the decoder
 * reports, stores each value in a local and sets the matching bit in a mask. serialize writes all
 * three elements every time, which is why none of them is marked optional.
 */
package config

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object DataSyncConfigSerializer : GeneratedSerializer<DataSyncConfig> {
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.moengage.core.config.DataSyncConfig") {
        element("isPeriodicSyncEnabled", Boolean.serializer().descriptor)
        element("periodicSyncInterval", Long.serializer().descriptor)
        element("isBackgroundSyncEnabled", Boolean.serializer().descriptor)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
        // isPeriodicSyncEnabled
        Boolean.serializer(),
        // periodicSyncInterval
        Long.serializer(),
        // isBackgroundSyncEnabled
        Boolean.serializer())
  }

  override fun deserialize(decoder: Decoder): DataSyncConfig {
    // Bit 0 is isPeriodicSyncEnabled, bit 1 is the interval and bit 2 is isBackgroundSyncEnabled.
    // Input that holds only the interval gives 0b10.
    var bitMask0 = 0
    var local0 = false
    var local1 = 0L
    var local2 = false
    val input = decoder.beginStructure(descriptor)
    loop@ while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          local0 = input.decodeBooleanElement(descriptor, 0)
          bitMask0 = bitMask0 or 0b1
        }
        1 -> {
          local1 = input.decodeLongElement(descriptor, 1)
          bitMask0 = bitMask0 or 0b10
        }
        2 -> {
          local2 = input.decodeBooleanElement(descriptor, 2)
          bitMask0 = bitMask0 or 0b100
        }
        else -> throw SerializationException("Unknown element index $index")
      }
    }
    input.endStructure(descriptor)
    // The interval (local1) is passed before isPeriodicSyncEnabled (local0). So the argument order
    // differs from the element order, while the mask bits still follow element indices.
    return DataSyncConfig(bitMask0, local1, local0, local2)
  }

  override fun serialize(encoder: Encoder, value: DataSyncConfig) {
    val output = encoder.beginStructure(descriptor)
    output.encodeBooleanElement(descriptor, 0, value.isPeriodicSyncEnabled)
    output.encodeLongElement(descriptor, 1, value.periodicSyncInterval)
    output.encodeBooleanElement(descriptor, 2, value.isBackgroundSyncEnabled)
    output.endStructure(descriptor)
  }
}
