package com.dorravex.model.api

import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The theme a content page is opened with; [navigationBar] styles its title bar (null keeps the
 * app's default bar).
 */
@Serializable
data class PageTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
)
