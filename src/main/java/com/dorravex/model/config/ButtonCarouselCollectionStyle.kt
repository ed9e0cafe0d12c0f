/*
 * Four carousel display styles, each read and written as the exact wire string in its SerialName.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ButtonCarouselCollectionStyle {
    @SerialName("text")
    TEXT,

    @SerialName("image")
    IMAGE,

    @SerialName("brand_image")
    BRAND_IMAGE,

    /**
     * This wire name is camelCase, unlike the snake_case brand_image above.
     */
    @SerialName("imageAndText")
    IMAGE_AND_TEXT
}
