package com.dorravex.model.api.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How the customer earns loyalty points: [numberOfPoints] for each [amountToSpend] in [currencyCode]. */
@Serializable
data class LoyaltyRewardRateSummary(
    @SerialName("numberOfPoints")
    val numberOfPoints: Int? = null,
    @SerialName("amountToSpend")
    val amountToSpend: Double? = null,
    @SerialName("currencyCode")
    val currencyCode: String? = null,
)
