package com.dorravex.model.api.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The customer's loyalty tier, as its index in the configured tiers.
 */
@Serializable
data class LoyaltyTierSummary(
    @SerialName("tierIndex")
    val tierIndex: Int? = null
)
