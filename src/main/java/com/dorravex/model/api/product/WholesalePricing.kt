/*
 * Serializable wholesale pricing record holding an optional price and compare-at price for a
 * variation id, each null when absent from the input.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WholesalePricing(
    @SerialName("compareAtPrice")
    val compareAtPrice: Price? = null,
    @SerialName("price")
    val price: Price? = null,
    @SerialName("variationId")
    val variationId: String? = null)
