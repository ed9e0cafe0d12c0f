/*
 * Converts ScreenNameTrackingConfig to and from two required elements: the package-filtering flag
 * and the set of allowed package names. One shared String set serializer backs the descriptor,
 * childSerializers, deserialize and serialize, so the element has the same shape on both paths.
 * Unlike the mask-passing serializers in this package, decoding checks that both elements arrived
 * and fails otherwise.
 */
package config

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ScreenNameTrackingConfigSerializer : GeneratedSerializer<ScreenNameTrackingConfig> {
  private val whitelistedPackagesSerializer = SetSerializer(String.serializer())

  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.moengage.core.config.ScreenNameTrackingConfig") {
        element("isPackageFilteringEnabled", Boolean.serializer().descriptor)
        element("whitelistedPackages", whitelistedPackagesSerializer.descriptor)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
        // isPackageFilteringEnabled
        Boolean.serializer(),
        // whitelistedPackages
        whitelistedPackagesSerializer)
  }

  override fun deserialize(decoder: Decoder): ScreenNameTrackingConfig {
    var bitMask0 = 0
    var local0: Boolean? = null
    var local1: Set<String>? = null
    val input = decoder.beginStructure(descriptor)
    loop@ while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          local0 = input.decodeBooleanElement(descriptor, 0)
          bitMask0 = bitMask0 or 0b1
        }
        1 -> {
          // The set decoded so far is passed as the previous value, so a repeated element reaches
          // the set serializer together with the earlier set.
          local1 = input.decodeSerializableElement(descriptor, 1,
              whitelistedPackagesSerializer, local1)
          bitMask0 = bitMask0 or 0b10
        }
        else -> throw SerializationException("Unknown element index $index")
      }
    }
    input.endStructure(descriptor)
    // Both bits are required. Input holding only the flag gives 0b01, and
    // throwMissingFieldException then reports whitelistedPackages as missing.
    if (bitMask0 != 0b11) {
      throwMissingFieldException(bitMask0, 0b11, descriptor)
    }
    // These non-null assertions cannot fail here, because each bit is set only right after its
    // local is assigned.
    return ScreenNameTrackingConfig(local0!!, local1!!)
  }

  override fun serialize(encoder: Encoder, value: ScreenNameTrackingConfig) {
    val output = encoder.beginStructure(descriptor)
    output.encodeBooleanElement(descriptor, 0, value.isPackageFilteringEnabled)
    output.encodeSerializableElement(descriptor, 1, whitelistedPackagesSerializer,
        value.whitelistedPackages)
    output.endStructure(descriptor)
  }
}
