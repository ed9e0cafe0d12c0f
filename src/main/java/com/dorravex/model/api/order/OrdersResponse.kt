/*
 * Holds a decoded orders reply; under default Json settings the cursor key must be present, even
 * if null.
 */
package com.dorravex.model.api.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrdersResponse(
    @SerialName("orders")
    val orders: List<Order>? = emptyList(),

    @SerialName("cursor")
    val cursor: String?,

    @SerialName("success")
    val success: Boolean = false,
)
