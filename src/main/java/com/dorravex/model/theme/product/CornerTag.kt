package com.dorravex.model.theme.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A tag drawn in a product cell's corner: its image ([imageConfig]). */
@Serializable
data class CornerTag(
    @SerialName("imageConfig")
    val imageConfig: ImageConfig? = null,
) {
    /** The tag's image: its [url] and [height] in dp. */
    @Serializable
    data class ImageConfig(
        @SerialName("url")
        val url: String? = null,
        @SerialName("height")
        val height: Int? = null,
    )
}
