package com.dorravex.model.api.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoyaltySummaryResponse(
    @SerialName("tierSummary")
    val tierSummary: LoyaltyTierSummary? = null
)
