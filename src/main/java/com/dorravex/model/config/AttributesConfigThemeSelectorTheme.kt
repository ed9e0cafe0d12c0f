/*
 * Describes selector styling (icon colour, title label, shadow and icon), each with a default so
 * partial JSON still decodes.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AttributesConfigThemeSelectorTheme (
    @SerialName("iconColor")
    val iconColor: String? = null,
    @SerialName("title")
    val title: LabelTheme? = null,
    val shadow: Float = 0.0f,
    @SerialName("icon")
    val icon: String? = null,
)
