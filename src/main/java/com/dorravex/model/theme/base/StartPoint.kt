package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Corner or line of its container that a positioned label is measured from (see [PositionModel]):
 * the top-left corner, the bottom-right corner, the far edge, or the centre.
 */
@Serializable
enum class StartPoint {
    @SerialName("topLeft") TOP_LEFT,
    @SerialName("bottomRight") BOTTOM_RIGHT,
    @SerialName("edge") EDGE,
    @SerialName("center") CENTER,
}
