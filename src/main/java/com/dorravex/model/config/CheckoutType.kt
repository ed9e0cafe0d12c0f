package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Shopify checkout types.
 *
 * Supported values:
 * - `"extensibility"`
 * - `"liquid"`
 */
@Serializable
public enum class CheckoutType {
    @SerialName("extensibility")
    Extensibility,

    /**
     * CheckoutConfig falls back to this when shopifyCheckoutType is absent.
     */
    @SerialName("liquid")
    Liquid,
}
