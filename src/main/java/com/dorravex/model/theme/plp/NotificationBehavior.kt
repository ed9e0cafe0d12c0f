/*
 * Serializable enum of notification behaviors, each mapped to a camelCase JSON string.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class NotificationBehavior {
    @SerialName("selectedVariant")
    SelectedVariant,

    @SerialName("notifyMe")
    NOTIFY_ME
}
