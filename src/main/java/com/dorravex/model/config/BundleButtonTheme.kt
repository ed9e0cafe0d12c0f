package com.dorravex.model.config

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Theme of the bundle's call-to-action button: its label and the padding around it. Both may be
 * left out.
 */
@Serializable
data class BundleButtonTheme(
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("padding")
    val padding: Padding? = null,
)
