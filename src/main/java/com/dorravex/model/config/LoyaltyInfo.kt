package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The loyalty programme's settings: the number of its first tier ([startingTierIndex], added to a
 * customer's tier index) and each tier's points rate by tier number.
 */
@Serializable
data class LoyaltyInfo(
    @SerialName("startingTierIndex")
    val startingTierIndex: Int? = null,
    @SerialName("tierPointMultipliers")
    val tierPointMultipliers: Map<String, TierPointMultipliers>? = null,
)
