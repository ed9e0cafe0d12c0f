package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Horizontal alignment of a label's text; JSON spells it in lowercase.
 */
@Serializable
enum class LabelAlignment {
    @SerialName("start") Start,
    @SerialName("center") Center,
    @SerialName("end") End,
}
