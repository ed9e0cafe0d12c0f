package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A themed list whose cells all look alike ([cell]). */
@Serializable
data class CellListTheme(
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("cell")
    val cell: ListCellTheme? = null,
)
