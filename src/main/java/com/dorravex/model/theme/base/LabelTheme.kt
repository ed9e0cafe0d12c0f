package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Theme of a text label. [text] overrides the label's text when set. Padding and text style are
 * never null: absent keys give [Padding.empty] and a default [TextStyle]; the rest decodes to null.
 */
@Serializable
data class LabelTheme(
    @SerialName("text")
    val text: String? = null,
    @SerialName("textAlignment")
    val textAlignment: LabelAlignment? = null,
    @SerialName("textStyle")
    val textStyle: TextStyle = TextStyle(),
    @SerialName("padding")
    val padding: Padding = Padding.empty,
    @SerialName("borderStyle")
    val borderStyle: BorderStyle? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("hyperlinkStyle")
    val hyperlinkStyle: HyperlinkStyle? = null,
    @SerialName("margin")
    val margin: Padding? = null,
    @SerialName("position")
    val position: PositionModel? = null,
)
