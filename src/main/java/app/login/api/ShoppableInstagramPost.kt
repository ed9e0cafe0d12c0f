package app.login.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * An Instagram post whose links lead to products. An absent key keeps its default (an empty list,
 * or empty text); a key sent as null gives null.
 */
@Serializable(with = ShoppableInstagramPostSerializer::class)
data class ShoppableInstagramPost(
    val links: List<String> = emptyList(),
    val imageUrl: String? = "",
    val instagramUsername: String? = "",
    val postedAt: String? = "",
    val title: String? = "",
    val instagramLink: String? = ""
) {
    /**
     * The form ShoppableInstagramPostSerializer builds with: bit i of seen0 tells that element i
     * was read; an element that was not read takes its default.
     */
    constructor(
        seen0: Int,
        links: List<String>?,
        imageUrl: String?,
        instagramUsername: String?,
        postedAt: String?,
        title: String?,
        instagramLink: String?
    ) : this(
        if (seen0 and 0b000001 != 0 && links != null) links else emptyList(),
        if (seen0 and 0b000010 != 0) imageUrl else "",
        if (seen0 and 0b000100 != 0) instagramUsername else "",
        if (seen0 and 0b001000 != 0) postedAt else "",
        if (seen0 and 0b010000 != 0) title else "",
        if (seen0 and 0b100000 != 0) instagramLink else ""
    )

    /** The post's caption, as the feed shows it under the post: its title. */
    val caption: String?
        get() = title

    companion object {
        /**
         * Element serializers by index, shared with ShoppableInstagramPostSerializer.
         */
        @JvmField
        val childSerializers: Array<KSerializer<*>> = arrayOf(
            ListSerializer(String.serializer()),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }
}
