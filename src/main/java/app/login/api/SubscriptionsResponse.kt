/*
 * The subscriptions endpoint's list; an absent "subscriptions" key decodes as empty.
 */
package app.login.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionsResponse(
    @SerialName("subscriptions")
    val subscriptions: List<Subscription> = emptyList()
)
