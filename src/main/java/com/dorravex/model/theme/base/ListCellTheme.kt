package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One cell of a themed list: its label, icon or image, padding, background colour, border (a
 * side drawn as a divider) and shadow elevation in dp.
 */
@Serializable
data class ListCellTheme(
    @SerialName("label")
    val label: LabelTheme? = null,
    @SerialName("icon")
    val icon: ListCellIconTheme? = null,
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("borderStyle")
    val borderStyle: BorderStyle? = null,
    @SerialName("elevation")
    val elevation: Float = 0f,
)
