package com.dorravex.model.config

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Label styles of the tab bar, for the selected tab and the others. Absent keys decode to null.
 */
@Serializable
data class TabText(
    @SerialName("selected")
    val selected: LabelTheme? = null,
    @SerialName("unselected")
    val unselected: LabelTheme? = null,
    @SerialName("yOffset")
    val yOffset: Double? = null,
)
