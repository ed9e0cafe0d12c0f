/*
 * Result of the app pre-start call; success is null when absent.
 */
package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppPreStartResponse(
    @SerialName("success")
    val success: Boolean? = null
)
