package com.dorravex.model.api.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The basket to check out, as variants and quantities.
 */
@Serializable
data class CheckoutOrderRequest(
    @SerialName("lineItems")
    val lineItems: List<CheckoutLineItem> = emptyList()
)
