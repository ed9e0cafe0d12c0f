package com.dorravex.model.api.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One of the customer's orders, a page of which [OrdersResponse] carries.
 */
@Serializable
data class Order(
    @SerialName("id")
    val id: String = "",

    /** Where the order is in its fulfilment; null when the API gives none. */
    @SerialName("status")
    val status: OrdersStatus? = null,
)
