/*
 * Pairs a variation id with a quantity; either key may be absent from JSON and then decodes to
 * null.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoreStock(
    @SerialName("variationId")
    val variationId: String? = null,
    @SerialName("quantity")
    val quantity: Int? = null
)
