/*
 * One checkout line: a variant and its quantity, both required when decoding.
 */
package com.dorravex.model.api.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckoutLineItem(
    @SerialName("variantId")
    val variantId: String,
    @SerialName("quantity")
    val quantity: Int
)
