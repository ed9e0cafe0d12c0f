/*
 * Converts CardConfig to and from a structure with four named elements: two optional image Ints, a
 * date-format String and a swipe-refresh Boolean. The descriptor fixes the element names and the
 * indices 0 to 3. childSerializers, deserialize and serialize all follow that same index order, so
 * a change to one must be matched in the others. Decoding accepts elements in whatever order the
 * input gives and records each index it sees as a bit. Encoding writes the two image Ints only
 * when they differ from -1 or when the format asks for defaults.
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
object CardConfigSerializer : GeneratedSerializer<CardConfig> {
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.moengage.core.config.CardConfig") {
        // Marked optional because serialize may skip it. cardsDateFormat and isSwipeRefreshEnabled
        // are not marked optional and are always written.
        element("cardPlaceHolderImage", Int.serializer().descriptor, isOptional = true)
        element("inboxEmptyImage", Int.serializer().descriptor, isOptional = true)
        element("cardsDateFormat", String.serializer().descriptor)
        element("isSwipeRefreshEnabled", Boolean.serializer().descriptor)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
        // cardPlaceHolderImage
        Int.serializer(),
        // inboxEmptyImage
        Int.serializer(),
        // cardsDateFormat
        String.serializer(),
        // isSwipeRefreshEnabled
        Boolean.serializer())
  }

  override fun deserialize(decoder: Decoder): CardConfig {
    // Bit n is set once element n is read. For example, input holding only cardsDateFormat and
    // isSwipeRefreshEnabled ends with 0b1100. An absent element leaves its local at 0, null or
    // false.
    var bitMask0 = 0
    var local0 = 0
    var local1 = 0
    var local2: String? = null
    var local3 = false
    val input = decoder.beginStructure(descriptor)
    loop@ while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          local0 = input.decodeIntElement(descriptor, 0)
          bitMask0 = bitMask0 or 0b1
        }
        1 -> {
          local1 = input.decodeIntElement(descriptor, 1)
          bitMask0 = bitMask0 or 0b10
        }
        2 -> {
          local2 = input.decodeStringElement(descriptor, 2)
          bitMask0 = bitMask0 or 0b100
        }
        3 -> {
          local3 = input.decodeBooleanElement(descriptor, 3)
          bitMask0 = bitMask0 or 0b1000
        }
        else -> throw SerializationException("Unknown element index $index")
      }
    }
    input.endStructure(descriptor)
    // The mask is passed first, followed by the values in element order. This method does no
    // missing-element check of its own.
    return CardConfig(bitMask0, local0, local1, local2, local3)
  }

  override fun serialize(encoder: Encoder, value: CardConfig) {
    val output = encoder.beginStructure(descriptor)
    // With defaults off, a placeholder of -1 writes nothing, while a value of 5 is written as
    // element 0.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.cardPlaceHolderImage != -1) {
      output.encodeIntElement(descriptor, 0, value.cardPlaceHolderImage)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.inboxEmptyImage != -1) {
      output.encodeIntElement(descriptor, 1, value.inboxEmptyImage)
    }
    output.encodeStringElement(descriptor, 2, value.cardsDateFormat)
    output.encodeBooleanElement(descriptor, 3, value.isSwipeRefreshEnabled)
    output.endStructure(descriptor)
  }
}
