package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Theme of a list or grid. An absent columnCount gives a single column; the rest decodes to null.
 */
@Serializable
data class ListTheme(
    @SerialName("columnCount")
    val columnCount: Int = 1,
    @SerialName("cellSpacing")
    val cellSpacing: Float? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("separator")
    val separator: ListSeparatorTheme? = null,
)
