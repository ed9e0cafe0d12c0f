package com.dorravex.model.vlayout

import com.dorravex.model.config.FontType
import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Font and colour attributes used to style a line of text.
 */
@Serializable
public data class TextAttributes(
    @SerialName("fontSize")
    val fontSize: Int? = null,
    @SerialName("fontType")
    val fontType: FontType? = null,
    @SerialName("fontColor")
    val fontColor: ColorConfig? = null,
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
)
