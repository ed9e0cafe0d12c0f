/*
 * Holds one automatic push message's content, delivery condition, delay, and optional deeplink and
 * title.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Serializable
data class AutomaticPushNotification(
    val pushContent: String = "",
    val pushDeliveryCondition: String = "",
    val pushDeliveryDelay: Int = 0,
    val deeplink: String? = null,
    val pushTitle: String? = null
)
