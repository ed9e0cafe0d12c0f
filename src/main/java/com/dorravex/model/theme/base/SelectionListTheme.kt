package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A list of selectable cells (master or detail list of the shop and filter screens). */
@Serializable
data class SelectionListTheme(
    @SerialName("borderStyle")
    val borderStyle: BorderStyle? = null,
    @SerialName("cell")
    val cell: SelectionCellTheme? = null,
)

/** The look of a cell when [selected] and when [unselected]. */
@Serializable
data class SelectionCellTheme(
    @SerialName("selected")
    val selected: ListCellTheme? = null,
    @SerialName("unselected")
    val unselected: ListCellTheme? = null,
)
