package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Text and image for a corner tag; both are optional.
 */
@Serializable
public data class CornerTagV2Config(
    @SerialName("tag")
    val tag: String? = null,
    @SerialName("imageUrl")
    val imageUrl: String? = null,
)
