package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A dropdown menu: the list of its options. */
@Serializable
data class DropdownTheme(
    @SerialName("list")
    val list: CellListTheme = CellListTheme(),
)
