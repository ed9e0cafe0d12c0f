package com.dorravex.model.theme.settings

import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The settings screen: its navigation bar. */
@Serializable
data class SettingsTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
)
