/*
 * Converts LogConfig to and from two optional elements, the Int level and the release-build flag.
 * Encoding omits each element when it holds its default (level 3, flag false), unless the format
 * asks for defaults. Decoding records which elements arrived in a bit mask and hands that mask to
 * the constructor along with the values read.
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
object LogConfigSerializer : GeneratedSerializer<LogConfig> {
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.moengage.core.config.LogConfig") {
        element("level", Int.serializer().descriptor, isOptional = true)
        element("isEnabledForReleaseBuild", Boolean.serializer().descriptor, isOptional = true)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
        // level
        Int.serializer(),
        // isEnabledForReleaseBuild
        Boolean.serializer())
  }

  override fun deserialize(decoder: Decoder): LogConfig {
    // Example: input holding only isEnabledForReleaseBuild = true ends with mask 0b10, local0 = 0
    // and local1 = true.
    var bitMask0 = 0
    var local0 = 0
    var local1 = false
    val input = decoder.beginStructure(descriptor)
    loop@ while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          local0 = input.decodeIntElement(descriptor, 0)
          bitMask0 = bitMask0 or 0b1
        }
        1 -> {
          local1 = input.decodeBooleanElement(descriptor, 1)
          bitMask0 = bitMask0 or 0b10
        }
        else -> throw SerializationException("Unknown element index $index")
      }
    }
    input.endStructure(descriptor)
    return LogConfig(bitMask0, local0, local1)
  }

  override fun serialize(encoder: Encoder, value: LogConfig) {
    val output = encoder.beginStructure(descriptor)
    // With defaults off, level 3 is skipped and level 5 is written.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.level != 3) {
      output.encodeIntElement(descriptor, 0, value.level)
    }
    // Writes the flag only when it is true, or when the format encodes defaults.
    if (output.shouldEncodeElementDefault(descriptor, 1)
        || value.isEnabledForReleaseBuild != false) {
      output.encodeBooleanElement(descriptor, 1,
          value.isEnabledForReleaseBuild)
    }
    output.endStructure(descriptor)
  }
}
