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
) {
    /** A style by the names the product tray writes it with: [fontWeight] is the [fontStyle], [color] the [textColor]. */
    constructor(fontSize: Int = 0, color: String?, fontWeight: String? = null) :
        this(fontStyle = fontWeight, fontSize = fontSize, textColor = color)

    /** This style with the [textDecoration] [decoration]. */
    fun copy(decoration: String?): TextStyle = copy(textDecoration = decoration)
}
