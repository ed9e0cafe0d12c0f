package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where a label sits over its container: measured from [startPoint], offset by the container's
 * width times [xMultiplier] and its height times [yMultiplier].
 */
@Serializable
data class PositionModel(
    @SerialName("startPoint")
    val startPoint: StartPoint? = null,
    @SerialName("xMultiplier")
    val xMultiplier: Double? = null,
    @SerialName("yMultiplier")
    val yMultiplier: Double? = null,
)
