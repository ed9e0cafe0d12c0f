/*
 * Reads and writes StorageEncryptionConfig as a single Boolean element, isEncryptionEnabled.
 * StorageSecurityConfigSerializer reuses this serializer and its descriptor to nest this structure
 * as element 0 of StorageSecurityConfig. Decoding passes a presence mask and the flag to the
 * constructor, and encoding always writes the flag.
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
object StorageEncryptionConfigSerializer : GeneratedSerializer<StorageEncryptionConfig> {
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.moengage.core.config.StorageEncryptionConfig") {
        element("isEncryptionEnabled", Boolean.serializer().descriptor)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
        // isEncryptionEnabled
        Boolean.serializer())
  }

  override fun deserialize(decoder: Decoder): StorageEncryptionConfig {
    // Stays 0 if the flag is absent, in which case local0 remains false. Either way, the
    // constructor receives both values.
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
    return StorageEncryptionConfig(bitMask0, local0)
  }

  override fun serialize(encoder: Encoder, value: StorageEncryptionConfig) {
    val output = encoder.beginStructure(descriptor)
    // Always written, so a nested encryption config never appears empty in the output.
    output.encodeBooleanElement(descriptor, 0, value.isEncryptionEnabled)
    output.endStructure(descriptor)
  }
}
