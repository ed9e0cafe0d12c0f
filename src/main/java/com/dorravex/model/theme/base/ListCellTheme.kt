package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One cell of a themed list: its label, icon or image and padding. */
@Serializable
data class ListCellTheme(
    @SerialName("label")
    val label: LabelTheme? = null,
    @SerialName("icon")
    val icon: ImageTheme? = null,
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("padding")
    val padding: Padding? = null,
)
