package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The look of a text field: its text, frame colour, corner radius and frame width (dp), fill, inner
 * padding and the label its placeholder is drawn with.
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
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("placeholder")
    val placeholder: LabelTheme? = null,
)
