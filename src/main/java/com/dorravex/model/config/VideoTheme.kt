package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A video from the theme, by its URL; an absent key decodes to null. */
@Serializable
data class VideoTheme(
    @SerialName("url")
    val url: String? = null,
)
