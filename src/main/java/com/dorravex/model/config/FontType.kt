package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Font style names as the theme writes them ("regular", "medium", "bold").
 */
@Serializable
enum class FontType {
    @SerialName("regular") Regular,
    @SerialName("medium") Medium,
    @SerialName("bold") Bold,
}
