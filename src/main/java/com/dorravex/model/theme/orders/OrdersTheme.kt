package com.dorravex.model.theme.orders

import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The orders list screen's theme (the theme config's "ordersTheme", by style): its background colour
 * its navigation bar (title and back button) and its order rows' line items.
 */
@Serializable
data class OrdersTheme(
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme = NavigationBarTheme(),
    @SerialName("orderLineItems")
    val orderLineItems: OrderLineItems? = null,
)
