package com.dorravex.model.theme.notifaction

import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The theme of the notifications (push permission) screen; the app shows that screen only with one. */
@Serializable
data class NotificationsTheme(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
)
