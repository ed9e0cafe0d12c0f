/*
 * The decoded answer of a subscription management call, with its keys as named.
 */
package app.login.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionManagementResponse(
    @SerialName("success")
    val success: Boolean? = null,
    @SerialName("subscription")
    val subscription: Subscription? = null
)
