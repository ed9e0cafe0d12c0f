package com.dorravex.model.theme.orders

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The theme of an order's line items (the orders theme's "orderLineItems"): the label of each line's
 * variation and quantity. Without it, an order's rows show no line items.
 */
@Serializable
data class OrderLineItems(
    @SerialName("title")
    val title: LabelTheme? = null,
)
