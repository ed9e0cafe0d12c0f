package com.dorravex.model.theme.login

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The OTP screen's theme: its [title] (the message naming the phone number) and the code's digit fields ([digitField]). */
@Serializable
data class OtpTheme(
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("digitField")
    val digitField: TextFieldTheme? = null,
)
