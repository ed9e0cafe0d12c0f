package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One price adjustment of a selling plan: a percentage off, or a fixed price.
 */
@Serializable
data class PriceAdjustment(
    @SerialName("adjustmentPercentage")
    val adjustmentPercentage: Double? = null,
    @SerialName("price")
    val price: Price? = null
)
