/*
 * Holds optional label styling for the save action; a missing "save" key deserializes to null.
 */
package com.dorravex.model.theme.settings

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SettingsThemeActions(
    @SerialName("save")
    val save: LabelTheme? = null,
)
