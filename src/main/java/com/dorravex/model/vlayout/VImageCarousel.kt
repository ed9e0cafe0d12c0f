package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The image carousel module: its [images], each [height] dp tall. */
@Serializable
@SerialName("VImageCarousel")
data class VImageCarousel(
    @SerialName("images")
    val images: List<VImageCarouselImageConfig>? = null,
    @SerialName("height")
    val height: Int? = null,
) : VLayoutItemAttributes()

/** One image of a [VImageCarousel]: its [imageUrl] and the [link] a tap on it opens. */
@Serializable
data class VImageCarouselImageConfig(
    @SerialName("imageUrl")
    val imageUrl: String? = null,
    @SerialName("link")
    val link: String? = null,
)
