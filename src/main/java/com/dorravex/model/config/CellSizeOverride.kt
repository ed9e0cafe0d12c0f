/*
 * Cell size override whose dimensions default to -1, so only positive values count as set.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CellSizeOverride(
    @SerialName("height")
    val height: Float = -1f,
    @SerialName("width")
    val width: Float = -1f
) {
    /**
     * Example: height 40 and width 100 give true.
     */
    fun overrideBothDimensions(): Boolean {
        return height > 0 && width > 0
    }

    /**
     * Width alone counts: width 100 with height -1 gives true, while a positive height gives
     * false.
     */
    fun overrideWidth(): Boolean {
        return width > 0 && height <= 0
    }
}
