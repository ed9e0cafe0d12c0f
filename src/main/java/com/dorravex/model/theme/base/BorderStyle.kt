package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A border: width, corner radius and inset in dp and a hex colour, or separate sides, each a
 * border of its own. A width of 0 draws nothing; absent sides decode to null.
 */
@Serializable
data class BorderStyle(
    @SerialName("width")
    val width: Int = 0,
    @SerialName("color")
    val color: String? = null,
    @SerialName("cornerRadius")
    val cornerRadius: Int = 0,
    @SerialName("borderInset")
    val borderInset: Int? = null,
    @SerialName("top")
    val top: BorderStyle? = null,
    @SerialName("bottom")
    val bottom: BorderStyle? = null,
    @SerialName("start")
    val start: BorderStyle? = null,
    @SerialName("end")
    val end: BorderStyle? = null,
) {
    /** True when no side is set, so the border's own width, colour and radius go all round. */
    fun useRoot(): Boolean = top == null && bottom == null && start == null && end == null

    /** True when only the bottom side is set: the border is an underline. */
    fun useUnderline(): Boolean = bottom != null && top == null && start == null && end == null

    /** True when the border itself or any of its sides has a width above 0. */
    fun hasWidth(): Boolean = width > 0 || listOfNotNull(top, bottom, start, end).any { it.width > 0 }

    companion object {
        /** No border at all; themes compare against it to tell an unset border. */
        val empty = BorderStyle()
    }
}
