/*
 * Reads and writes UserRegistrationConfig as one Boolean element, isRegistrationEnabled, at index
 * 0. deserialize records whether the element was present in a one-bit mask and passes that mask to
 * the constructor with the value read. serialize always writes the flag.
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
object UserRegistrationConfigSerializer : GeneratedSerializer<UserRegistrationConfig> {
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.moengage.core.config.UserRegistrationConfig") {
        element("isRegistrationEnabled", Boolean.serializer().descriptor)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
                    // isRegistrationEnabled
                Boolean.serializer())
  }

  override fun deserialize(decoder: Decoder): UserRegistrationConfig {
    // Ends as 0b1 when the flag was read. Otherwise it stays 0 and local0 is left false.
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
    // No missing-field check is done, so an empty structure still produces an object built from
    // mask 0 and false.
    return UserRegistrationConfig(bitMask0, local0)
  }

  override fun serialize(encoder: Encoder, value: UserRegistrationConfig) {
    val output = encoder.beginStructure(descriptor)
    
    // Written even when false, so the encoded output always contains element 0.
    output.encodeBooleanElement(descriptor,
        0, value.isRegistrationEnabled)
              output.endStructure(descriptor)
  }
}
