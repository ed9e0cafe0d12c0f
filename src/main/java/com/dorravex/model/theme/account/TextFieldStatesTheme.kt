package com.dorravex.model.theme.account

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A form's text fields: one look while they can be edited, one while they can't. */
@Serializable
data class TextFieldStatesTheme(
    @SerialName("enabled")
    val enabled: TextFieldStateTheme? = null,
    @SerialName("disabled")
    val disabled: TextFieldStateTheme? = null,
)

/** One state's look of a text field: background hex colour, border and inner padding. */
@Serializable
data class TextFieldStateTheme(
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("borderStyle")
    val borderStyle: BorderStyle? = null,
    @SerialName("padding")
    val padding: Padding? = null,
)
