/*
 * Serializable subscription-selector layout item, tagged VSubscriptionSelector, whose optional
 * fields stay null when absent from input. Unless given, layout orders the subscription option
 * first, then one-time.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@SerialName(value = "VSubscriptionSelector")
@Serializable
data class VSubscriptionSelector(
    val backgroundColor: ColorConfig? = null,
    val disclaimerText: String? = null,
    val oneTimeProductOverride: String? = null,
    val oneTimePruchaseOptions: OneTimePruchaseOptions? = null,
    val subscriptionOptions: SubscriptionOptions? = null,

    val defaultOneTimePurchase: Boolean = false,
    val layout: List<SubscriptionLayout> = listOf(SubscriptionLayout.Subscription, SubscriptionLayout.OneTime),
) : VLayoutItemAttributes() {

    /**
     * Recomputed on each read with no backing field, so serialization skips it:
     * defaultOneTimePurchase true gives ONETIME, false gives SUBSCRIPTION.
     */
    val selections get() = if (defaultOneTimePurchase) Selections.ONETIME else Selections.SUBSCRIPTION
}
