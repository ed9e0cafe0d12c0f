package app.login.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of the subscriptions/manage calls: which subscription, and for an update the values to
 * change (null values are left as they are).
 */
@Serializable
data class SubscriptionManagementRequest(
    @SerialName("subscriptionId")
    val subscriptionId: Int,
    @SerialName("customerId")
    val customerId: String? = null,
    @SerialName("quantity")
    val quantity: Int? = null,
    @SerialName("nextChargeScheduledAt")
    val nextChargeScheduledAt: String? = null
)
