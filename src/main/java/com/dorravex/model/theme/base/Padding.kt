package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Insets in dp, in CSS order: top, right, bottom, left. A side left out of the JSON is 0.
 */
@Serializable
data class Padding(
    @SerialName("top") val top: Int = 0,
    @SerialName("right") val right: Int = 0,
    @SerialName("bottom") val bottom: Int = 0,
    @SerialName("left") val left: Int = 0,
) {
    companion object {
        /** No inset on any side. */
        val empty = Padding()
    }
}
