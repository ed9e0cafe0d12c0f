package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.TextStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The look of a text field: its text, frame colour, corner radius and frame width (dp), and fill.
 */
@Serializable
data class TextFieldTheme(
    @SerialName("textStyle")
    val textStyle: TextStyle? = null,
    @SerialName("borderColor")
    val borderColor: String? = null,
    @SerialName("cornerRadius")
    val cornerRadius: Int? = null,
    @SerialName("borderWidth")
    val borderWidth: Int? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
)
