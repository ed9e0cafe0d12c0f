package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Checkout configuration.
 */
@Serializable
public data class CheckoutConfig(
    /**
     * The Shopify checkout type.
     *
     * Default: [CheckoutType.Liquid]
     */
    @SerialName("shopifyCheckoutType")
    val shopifyCheckoutType: CheckoutType? = CheckoutType.Liquid,
)
