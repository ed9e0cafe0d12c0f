package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The sections of a subscription selector, listed in the order they are shown.
 */
@Serializable
enum class SubscriptionLayout {
    @SerialName("subscription") Subscription,
    @SerialName("oneTime") OneTime,
}
