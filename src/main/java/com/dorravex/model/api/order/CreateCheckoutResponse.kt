/*
 * Result of creating a checkout: a success flag and the checkout with its web page.
 */
package com.dorravex.model.api.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateCheckoutResponse(
    @SerialName("success")
    val success: Boolean? = null,
    @SerialName("checkout")
    val checkout: Checkout? = null
)
