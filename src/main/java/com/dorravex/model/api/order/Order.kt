package com.dorravex.model.api.order

import app.order.OrderLineItem
import com.dorravex.model.api.product.Price
import com.dorravex.model.api.product.Product
import com.dorravex.model.theme.account.Address
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One of the customer's orders, a page of which [OrdersResponse] carries: its number ([name]), when
 * it was placed, its total, its lines and the products they name, and where it goes.
 */
@Serializable
data class Order(
    @SerialName("id")
    val id: String = "",

    /** Where the order is in its fulfilment; null when the API gives none. */
    @SerialName("status")
    val status: OrdersStatus? = null,

    @SerialName("name")
    val name: String = "",
    @SerialName("createdAt")
    val createdAt: String = "",
    @SerialName("totalPrice")
    val totalPrice: Price? = null,
    @SerialName("lineItems")
    val lineItems: List<OrderLineItem> = emptyList(),
    @SerialName("products")
    val products: List<Product> = emptyList(),
    @SerialName("shippingAddress")
    val shippingAddress: Address? = null,
)
