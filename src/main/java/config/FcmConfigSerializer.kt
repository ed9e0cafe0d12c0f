/*
 * Reads and writes FcmConfig as a structure with a single Boolean element, isRegistrationEnabled,
 * at index 0. deserialize accepts that element wherever the decoder reports it and throws for any
 * other index. serialize always writes the flag.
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
object FcmConfigSerializer : GeneratedSerializer<FcmConfig> {
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.moengage.core.config.FcmConfig") {
        element("isRegistrationEnabled", Boolean.serializer().descriptor)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
        // isRegistrationEnabled
        Boolean.serializer())
  }

  override fun deserialize(decoder: Decoder): FcmConfig {
    // Becomes 0b1 only if the flag was present. Otherwise it stays 0 and local0 stays false, and
    // both still go to the constructor.
    var bitMask0 = 0
    var local0 = false
    val input = decoder.beginStructure(descriptor)
    loop@ while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          local0 = input.decodeBooleanElement(descriptor, 0)
          bitMask0 = bitMask0 or 0b1
        }
        else -> throw SerializationException("Unknown element index $index")
      }
    }
    input.endStructure(descriptor)
    return FcmConfig(bitMask0, local0)
  }

  /**
   * The flag is written unconditionally, so the output always holds element 0, even when the value
   * is false.
   */
  override fun serialize(encoder: Encoder, value: FcmConfig) {
    val output = encoder.beginStructure(descriptor)
    output.encodeBooleanElement(descriptor, 0, value.isRegistrationEnabled)
    output.endStructure(descriptor)
  }
}
