package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One column of a sub-module: its share of the row's width and the layout items stacked in it.
 */
@Serializable
data class SubModuleColumn(
    @SerialName("widthMultiplier")
    val widthMultiplier: Float? = null,
    @SerialName("items")
    val items: List<VLayoutItemAttributes> = emptyList(),
)
