package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Theme of a list cell's icon; a missing padding decodes to null.
 */
@Serializable
data class ListCellIconTheme(
    @SerialName("padding")
    val padding: Padding? = null,
)
