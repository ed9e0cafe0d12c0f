/*
 * Groups optional background colour, padding and selector styling read from JSON; each part stays
 * null when its key is missing.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AttributesConfigTheme (
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("selector")
    val selector: AttributesConfigThemeSelectorTheme? = null,
)
