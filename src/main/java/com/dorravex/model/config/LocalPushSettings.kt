package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whether one kind of locally scheduled push message is switched on.
 */
@Serializable
data class LocalPushSettings(
    @SerialName("id")
    val id: String? = null,
    @SerialName("enabled")
    val enabled: Boolean = true,
)
