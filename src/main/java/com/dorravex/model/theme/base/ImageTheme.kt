package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An image from the theme: its URL, a width in dp, the height as a multiple of the width, and
 * padding. Absent keys decode to null.
 */
@Serializable
data class ImageTheme(
    @SerialName("url")
    val url: String? = null,
    @SerialName("width")
    val width: Int? = null,
    @SerialName("heightMultiplier")
    val heightMultiplier: Float? = null,
    @SerialName("padding")
    val padding: Padding? = null,
)
