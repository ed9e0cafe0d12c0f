package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The on-boarding steps that the config can list, in the order it lists them.
 */
@Serializable
enum class OnBoardNavigation {
    @SerialName("start")
    START,
    @SerialName("notifications")
    NOTIFICATIONS,
}
