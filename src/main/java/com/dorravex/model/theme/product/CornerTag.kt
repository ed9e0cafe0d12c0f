package com.dorravex.model.theme.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A tag drawn in a product cell's corner: its image ([imageConfig]), the product tag that shows it
 * ([tag]) and the side of the image's top it sits at ([alignment]; start when unset).
 */
@Serializable
data class CornerTag(
    @SerialName("imageConfig")
    val imageConfig: ImageConfig? = null,
    @SerialName("tag")
    val tag: String? = null,
    @SerialName("alignment")
    val alignment: com.dorravex.model.config.Alignment? = null,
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
