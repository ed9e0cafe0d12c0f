package com.dorravex.model.api.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoyaltySummaryResponse(
    @SerialName("tierSummary")
    val tierSummary: LoyaltyTierSummary? = null,
    /** The customer's loyalty transactions, as the loyalty transactions list shows them. */
    @SerialName("transactions")
    val transactions: List<LoyaltyTransactions>? = null,
)
