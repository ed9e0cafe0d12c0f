/*
 * A currency picker option: a currency code paired with a country code.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Either code may be absent and then decodes to null.
 */
@Serializable
data class InternationalPricingOption(
    @SerialName("currencyCode")
    val currencyCode: String? = null,
    @SerialName("countryCode")
    val countryCode: String? = null
)
