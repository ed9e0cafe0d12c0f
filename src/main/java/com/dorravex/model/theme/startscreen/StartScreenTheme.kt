package com.dorravex.model.theme.startscreen

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The start screen's theme: its title, the label of each home screen choice, and the login,
 * sign-up and guest buttons.
 */
@Serializable
data class StartScreenTheme(
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("item")
    val item: LabelTheme? = null,
    @SerialName("loginButton")
    val loginButton: LabelTheme? = null,
    @SerialName("registerButton")
    val registerButton: LabelTheme? = null,
    @SerialName("guestButton")
    val guestButton: LabelTheme? = null,
)
