package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Per-corner radius for the top corners.
 */
@Serializable
public data class CornerRadius(
    /**
     * Top-start corner radius, or null if not set.
     */
    @SerialName("topStart")
    val topStart: Int? = null,
    /**
     * Top-end corner radius, or null if not set.
     */
    @SerialName("topEnd")
    val topEnd: Int? = null,
)
