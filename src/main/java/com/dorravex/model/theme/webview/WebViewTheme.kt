package com.dorravex.model.theme.webview

import com.dorravex.model.theme.navbar.NavigationBarOwner
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The in-app web view's theme: its navigation bar. */
@Serializable
data class WebViewTheme(
    @SerialName("navigationBar")
    override val navigationBar: NavigationBarTheme? = null,
) : NavigationBarOwner
