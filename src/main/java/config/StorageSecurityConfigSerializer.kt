/*
 * Converts StorageSecurityConfig to and from one required element that holds a nested
 * StorageEncryptionConfig. Both directions delegate the nested value to
 * StorageEncryptionConfigSerializer, whose descriptor also describes element 0 here. Decoding
 * fails if the nested element never arrives.
 */
package config

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object StorageSecurityConfigSerializer : GeneratedSerializer<StorageSecurityConfig> {
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.moengage.core.config.StorageSecurityConfig") {
        element("storageEncryptionConfig", StorageEncryptionConfigSerializer.descriptor)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
        // storageEncryptionConfig
        StorageEncryptionConfigSerializer)
  }

  override fun deserialize(decoder: Decoder): StorageSecurityConfig {
    var bitMask0 = 0
    var local0: StorageEncryptionConfig? = null
    val input = decoder.beginStructure(descriptor)
    loop@ while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          // If the element repeats, the nested value decoded earlier is passed along as the
          // previous value.
          local0 = input.decodeSerializableElement(descriptor, 0,
              StorageEncryptionConfigSerializer, local0)
          bitMask0 = bitMask0 or 0b1
        }
        else -> throw SerializationException("Unknown element index $index")
      }
    }
    input.endStructure(descriptor)
    // An empty structure leaves the mask at 0, which throwMissingFieldException reports as
    // storageEncryptionConfig missing. This means the !! below is reached only after a value has
    // been decoded.
    if (bitMask0 != 0b1) {
      throwMissingFieldException(bitMask0, 0b1, descriptor)
    }
    return StorageSecurityConfig(local0!!)
  }

  override fun serialize(encoder: Encoder, value: StorageSecurityConfig) {
    val output = encoder.beginStructure(descriptor)
    output.encodeSerializableElement(descriptor, 0, StorageEncryptionConfigSerializer,
        value.storageEncryptionConfig)
    output.endStructure(descriptor)
  }
}
