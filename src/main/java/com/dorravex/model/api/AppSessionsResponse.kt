package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The session that /app/startSession opened; null when the server sent none.
 */
@Serializable
data class AppSessionsResponse(
    @SerialName("sessionId")
    val sessionId: String? = null
)
