package com.dorravex.model.theme.orders

import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The theme of one order's screen (the theme config's "orderTheme", by style): its navigation bar
 * (the title) and whether the order's header and footer sections show.
 */
@Serializable
data class OrderTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme = NavigationBarTheme(),
    @SerialName("displayHeader")
    val displayHeader: Boolean = false,
)
