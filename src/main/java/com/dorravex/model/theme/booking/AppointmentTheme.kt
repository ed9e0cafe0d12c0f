package com.dorravex.model.theme.booking

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The appointments and booking screens: section labels, appointment text, store links and buttons. */
@Serializable
data class AppointmentTheme(
    @SerialName("navigationBar")
    val navigationBarTheme: NavigationBarTheme? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("headerImage")
    val headerImage: ImageTheme? = null,
    @SerialName("label")
    val label: LabelTheme? = null,
    @SerialName("text")
    val text: LabelTheme? = null,
    @SerialName("linkTheme")
    val linkTheme: LabelTheme? = null,
    @SerialName("button")
    val button: LabelTheme? = null,
    @SerialName("buttons")
    val buttons: LabelTheme? = null,
    @SerialName("closeButton")
    val closeButton: LabelTheme? = null,
)
