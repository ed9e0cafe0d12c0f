package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A subscription plan a variation can be bought on, with the price it gives and the adjustments
 * that make that price.
 */
@Serializable
data class SellingPlan(
    @SerialName("id")
    val id: String? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("price")
    val price: Price? = null,
    @SerialName("priceAdjustments")
    val priceAdjustments: List<PriceAdjustment>? = null
)
