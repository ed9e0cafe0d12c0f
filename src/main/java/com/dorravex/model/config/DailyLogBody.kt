/*
 * Wraps a list of daily logs in one JSON body.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The logs key has no default, so it must be present.
 */
@Serializable
data class DailyLogBody(
    @SerialName("logs")
    val logs: List<DailyLog>
)
