package com.dorravex.model.api.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The address of the customer's Recharge subscription portal.
 */
@Serializable
data class RechargeSubscriptionResponse(
    @SerialName("url")
    val url: String? = null
)
