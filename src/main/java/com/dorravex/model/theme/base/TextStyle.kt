package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Text styling from the theme: a font style name ("regular", "medium", "bold" …) that the
 * typefaces resolve, a size in sp and a hex colour. A size of 0 means the text is not drawn.
 */
@Serializable
data class TextStyle(
    @SerialName("fontStyle")
    val fontStyle: String? = null,
    @SerialName("fontSize")
    val fontSize: Int = 0,
    @SerialName("textColor")
    val textColor: String? = null,
    @SerialName("capitalise")
    val capitalise: Boolean = false,
    @SerialName("textDecoration")
    val textDecoration: String? = null,
    @SerialName("textKerning")
    val textKerning: Float? = null,
)
