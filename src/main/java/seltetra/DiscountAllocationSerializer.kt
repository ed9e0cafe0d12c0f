/*
 * Converts DiscountAllocation to and from kotlinx.serialization formats with a hand-written
 * GeneratedSerializer. The descriptor declares two optional nullable elements, and
 * childSerializers returns their serializers in the same order. deserialize reads elements by
 * index until the decoder reports the end. serialize writes each field unless it is null and the
 * format skips defaults. Indexes 0 and 1 must stay in step across the descriptor, the decode
 * branches and the encode calls.
 */
package seltetra

import seltetra.B_2
import seltetra.D_2
import seltetra.e0
import seltetra.g0_2
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DiscountAllocationSerializer : GeneratedSerializer<DiscountAllocation> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.shopify.checkoutsheetkit.pixelevents.DiscountAllocation") {
            element("amount", e0.a.nullable.descriptor, isOptional = true)
            element("discountApplication", B_2.a.nullable.descriptor, isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        e0.a.nullable,
        B_2.a.nullable,
    )

    override fun deserialize(decoder: Decoder): DiscountAllocation = decoder.decodeStructure(descriptor) {
        var amount: g0_2? = null
        var discountApplication: D_2? = null

        var more = true
        while (more) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any other index, for example
            // 2, throws SerializationException.
            when (val idx = decodeElementIndex(descriptor)) {
                -1 -> more = false
                // Passing the previous value means a repeated key yields the later value, and a
                // key absent from input leaves the field null.
                0 -> amount = decodeNullableSerializableElement(descriptor, 0, e0.a.nullable, amount)
                1 -> discountApplication =
                    decodeNullableSerializableElement(descriptor, 1, B_2.a.nullable, discountApplication)
                else -> throw SerializationException("Unexpected index $idx")
            }
        }

        DiscountAllocation(amount, discountApplication)
    }

    override fun serialize(encoder: Encoder, value: DiscountAllocation) {
        return encoder.encodeStructure(descriptor) {
            // A null field is written only when shouldEncodeElementDefault returns true; e.g.
            // amount = null with that false writes no amount key at all.
            if (shouldEncodeElementDefault(descriptor, 0) || value.amount != null)
                encodeNullableSerializableElement(descriptor, 0, e0.a.nullable, value.amount)
            if (shouldEncodeElementDefault(descriptor, 1) || value.discountApplication != null)
                encodeNullableSerializableElement(descriptor, 1, B_2.a.nullable, value.discountApplication)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
