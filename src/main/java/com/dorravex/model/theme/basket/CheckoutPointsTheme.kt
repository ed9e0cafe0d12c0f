package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The loyalty points that the basket earns: labels for signed-in and signed-out customers. */
@Serializable
data class CheckoutPointsTheme(
    @SerialName("loggedInLabel")
    val loggedInLabel: LabelTheme? = null,
    @SerialName("loggedOutLabel")
    val loggedOutLabel: LabelTheme? = null,
    @SerialName("valueLabel")
    val valueLabel: LabelTheme? = null,
    @SerialName("loginButton")
    val loginButton: LabelTheme? = null,
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("border")
    val border: BorderStyle? = null,
)
