package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent url decodes to empty text, which readers treat as no image.
 */
@Serializable
data class CategoryImage(
    @SerialName("url")
    val url: String = ""
)
