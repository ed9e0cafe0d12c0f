/*
 * Describes one settings row's styling, deserialized from keys named after its properties.
 */
package com.dorravex.model.theme.settings

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only padding has a default, Padding.empty; label, value and menu must appear in the input.
 */
@Serializable
data class SettingsThemeItem(
    @SerialName("padding")
    val padding: Padding = Padding.empty,
    @SerialName("label")
    val label: LabelTheme,
    @SerialName("value")
    val value: LabelTheme,
    @SerialName("menu")
    val menu: ListTheme
)
