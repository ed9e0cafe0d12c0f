package com.dorravex.model.api.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One loyalty transaction of the customer: its id, when it was made ("yyyy-MM-dd HH:mm:ss"), the
 * points it added (positive) or took (negative), and the customer's points after it.
 */
@Serializable
data class LoyaltyTransactions(
    @SerialName("transactionId")
    val transactionId: Long = 0,
    @SerialName("date")
    val date: String? = null,
    @SerialName("netPointsChange")
    val netPointsChange: Int = 0,
    @SerialName("points")
    val points: Int = 0,
)
