package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A separator line: hex colour, thickness in dp and padding. Absent keys decode to null.
 */
@Serializable
data class ListSeparatorTheme(
    @SerialName("color")
    val color: String? = null,
    @SerialName("width")
    val width: Int? = null,
    @SerialName("padding")
    val padding: Padding? = null,
)
