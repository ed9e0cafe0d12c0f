/*
 * Wraps an optional NotificationBehavior, which stays null when the JSON field is absent.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationOptions(
    @SerialName("notificationBehavior")
    val notificationBehavior: NotificationBehavior? = null
)
