/*
 * Serializes ProductVariant for kotlinx.serialization by hand with seven optional nullable
 * elements at indexes 0 through 6. The descriptor, childSerializers, the decode branches, the
 * encode calls and the final constructor call all use one shared order. Adding or moving a field
 * therefore means changing all five together. Decoding keeps null for any element not present, and
 * encoding omits null fields unless the format encodes defaults.
 */
package seltetra

import seltetra.K_2
import seltetra.M_2
import seltetra.e0
import seltetra.g0_2
import seltetra.v0_2
import seltetra.x0_2
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ProductVariantSerializer : GeneratedSerializer<ProductVariant> {
    /**
     * Element names are the keys read and written in the encoded form, so renaming one changes
     * what existing data must contain.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.shopify.checkoutsheetkit.pixelevents.ProductVariant") {
            element("id", String.serializer().nullable.descriptor, isOptional = true)
            element("image", K_2.a.nullable.descriptor, isOptional = true)
            element("price", e0.a.nullable.descriptor, isOptional = true)
            element("product", v0_2.a.nullable.descriptor, isOptional = true)
            element("sku", String.serializer().nullable.descriptor, isOptional = true)
            element("title", String.serializer().nullable.descriptor, isOptional = true)
            element("untranslatedTitle", String.serializer().nullable.descriptor, isOptional = true)
        }

    /**
     * Order must match the descriptor; for example, entry 3 is v0_2.a.nullable because index 3 is
     * product.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        K_2.a.nullable,
        e0.a.nullable,
        v0_2.a.nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): ProductVariant = decoder.decodeStructure(descriptor) {
        // Each local starts null, so an element absent from input, such as a missing sku, ends up
        // null in the result.
        var id: String? = null
        var image: M_2? = null
        var price: g0_2? = null
        var product: x0_2? = null
        var sku: String? = null
        var title: String? = null
        var untranslatedTitle: String? = null

        var more = true
        while (more) {
            // decodeElementIndex returns -1 once no elements remain; any index outside 0..6 throws
            // SerializationException.
            when (val idx = decodeElementIndex(descriptor)) {
                -1 -> more = false
                // Passing the current value as the previous one means a key that appears twice
                // keeps the later value.
                0 -> id = decodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, id)
                1 -> image = decodeNullableSerializableElement(descriptor, 1, K_2.a.nullable, image)
                2 -> price = decodeNullableSerializableElement(descriptor, 2, e0.a.nullable, price)
                3 -> product = decodeNullableSerializableElement(descriptor, 3, v0_2.a.nullable, product)
                4 -> sku = decodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, sku)
                5 -> title = decodeNullableSerializableElement(descriptor, 5, String.serializer().nullable, title)
                6 -> untranslatedTitle =
                    decodeNullableSerializableElement(descriptor, 6, String.serializer().nullable, untranslatedTitle)
                else -> throw SerializationException("Unexpected index $idx")
            }
        }

        // Arguments are positional: swapping two String fields such as sku and title would still
        // compile but store each value in the other field.
        ProductVariant(id, image, price, product, sku, title, untranslatedTitle)
    }

    override fun serialize(encoder: Encoder, value: ProductVariant) {
        return encoder.encodeStructure(descriptor) {
            // Example: id = null with shouldEncodeElementDefault false leaves out the id key,
            // while id = "x" is written whatever that call returns.
            if (shouldEncodeElementDefault(descriptor, 0) || value.id != null)
                encodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, value.id)
            if (shouldEncodeElementDefault(descriptor, 1) || value.image != null)
                encodeNullableSerializableElement(descriptor, 1, K_2.a.nullable, value.image)
            if (shouldEncodeElementDefault(descriptor, 2) || value.price != null)
                encodeNullableSerializableElement(descriptor, 2, e0.a.nullable, value.price)
            if (shouldEncodeElementDefault(descriptor, 3) || value.product != null)
                encodeNullableSerializableElement(descriptor, 3, v0_2.a.nullable, value.product)
            if (shouldEncodeElementDefault(descriptor, 4) || value.sku != null)
                encodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, value.sku)
            if (shouldEncodeElementDefault(descriptor, 5) || value.title != null)
                encodeNullableSerializableElement(descriptor, 5, String.serializer().nullable, value.title)
            if (shouldEncodeElementDefault(descriptor, 6) || value.untranslatedTitle != null)
                encodeNullableSerializableElement(descriptor, 6, String.serializer().nullable, value.untranslatedTitle)
        }
    }

    /**
     * ProductVariant has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
