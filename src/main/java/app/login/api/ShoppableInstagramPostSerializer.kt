/*
 * Reads and writes ShoppableInstagramPost values for kotlinx.serialization by hand, using the
 * library's internal serializer classes that the file-level suppression makes reachable. The
 * descriptor fixes six optional elements at indices 0 to 5, and both serialize and deserialize
 * address fields by those indices. The order in addElement, in childSerializers and in both
 * methods must therefore stay aligned. Serialization skips a field still at its default unless the
 * format asks for defaults. Deserialization records each key it reads in a bitmask and passes that
 * mask, together with the values, to a ShoppableInstagramPost constructor.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.login.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.KSerializer

@OptIn(InternalSerializationApi::class)
object ShoppableInstagramPostSerializer : GeneratedSerializer<ShoppableInstagramPost> {
    /**
     * Passing this object lets the descriptor take its element descriptors from childSerializers.
     * The count 6 must equal the number of addElement calls, and true marks each element optional,
     * so input may leave any of them out.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dorravex.network.ShoppableInstagramPost", this, 6).apply {
            addElement("links", true)
            addElement("imageUrl", true)
            addElement("instagramUsername", true)
            addElement("postedAt", true)
            addElement("title", true)
            addElement("instagramLink", true)
        }

    /**
     * Index 0 reuses the serializer that ShoppableInstagramPost itself holds for links, and
     * serialize and deserialize read that same array entry. The other five entries are nullable
     * strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            ShoppableInstagramPost.childSerializers[0],
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )

    @Suppress("UNCHECKED_CAST")
    override fun serialize(
        encoder: Encoder,
        value: ShoppableInstagramPost
    ) {
        val output = encoder.beginStructure(descriptor)
        val serialDesc = descriptor
        // Each element is written only when it differs from its default or defaults are encoded
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.links != emptyList<String>()) {
            // The list is compared structurally, so a list holding any link is written, while an
            // empty one is skipped unless the format encodes defaults.
            output.encodeSerializableElement(
                serialDesc,
                0,
                ShoppableInstagramPost.childSerializers[0] as KSerializer<Any?>,
                value.links
            )
        }
        // A null value never equals the default string, so a null imageUrl is written as an
        // explicit null; the four string fields below behave the same way.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.imageUrl != "") {
            output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), value.imageUrl)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.instagramUsername != "") {
            output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), value.instagramUsername)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value.postedAt != "") {
            output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), value.postedAt)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || value.title != "") {
            output.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), value.title)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || value.instagramLink != "") {
            output.encodeNullableSerializableElement(serialDesc, 5, String.serializer(), value.instagramLink)
        }
        output.endStructure(serialDesc)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ShoppableInstagramPost {
        // Bit i is set once element i has been read. For example, input holding only imageUrl and
        // title sets bits 1 and 4, giving 0b00010010, which is 18.
        var localBitMask = 0
        val input = decoder.beginStructure(descriptor)
        var decodeDone = false

        val serialDesc = descriptor
        val localSerializers = ShoppableInstagramPost.childSerializers
        // Each local starts as null and stays null for a key that never arrives, so only the mask
        // tells an absent field apart from one sent as null.
        var linksField: List<String>? = null
        var imageUrlField: String? = null
        var instagramUsernameField: String? = null
        var postedAtField: String? = null
        var titleField: String? = null
        var instagramLinkField: String? = null

        // decodeElementIndex returns each key's index in the order the keys appear in the input,
        // then returns DECODE_DONE once the object ends.
        while (!decodeDone) {
            when (val inputIndex = input.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> decodeDone = true

                0 -> {
                    linksField = input.decodeSerializableElement(serialDesc, 0, localSerializers[0], linksField) as List<String>?
                    localBitMask = localBitMask or 0b00000001
                }

                1 -> {
                    imageUrlField = input.decodeNullableSerializableElement(serialDesc, 1, String.serializer(), imageUrlField)
                    localBitMask = localBitMask or 0b00000010
                }

                2 -> {
                    instagramUsernameField = input.decodeNullableSerializableElement(serialDesc, 2, String.serializer(), instagramUsernameField)
                    localBitMask = localBitMask or 0b00000100
                }

                3 -> {
                    postedAtField = input.decodeNullableSerializableElement(serialDesc, 3, String.serializer(), postedAtField)
                    localBitMask = localBitMask or 0b00001000
                }

                4 -> {
                    titleField = input.decodeNullableSerializableElement(serialDesc, 4, String.serializer(), titleField)
                    localBitMask = localBitMask or 0b00010000
                }

                5 -> {
                    instagramLinkField = input.decodeNullableSerializableElement(serialDesc, 5, String.serializer(), instagramLinkField)
                    localBitMask = localBitMask or 0b00100000
                }

                else -> throw UnknownFieldException(inputIndex)
            }
        }
        // Each beginStructure must be paired with endStructure, and this call must come after the
        // loop has consumed every element.
        input.endStructure(serialDesc)
        return ShoppableInstagramPost(localBitMask, linksField, imageUrlField, instagramUsernameField, postedAtField, titleField, instagramLinkField)
    }

    /**
     * The type has no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
