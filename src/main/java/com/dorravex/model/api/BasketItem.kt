package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One line of the basket kept on the device: a product's variation and how many of it.
 */
@Serializable
data class BasketItem(
    @SerialName("productId")
    val productId: String = "",
    @SerialName("variationId")
    val variationId: String? = null,
    @SerialName("quantity")
    val quantity: Int = 0,
)
