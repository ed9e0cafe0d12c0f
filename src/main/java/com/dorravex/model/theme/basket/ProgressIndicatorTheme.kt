/*
 * Colours of a progress bar's track and its filled part; absent keys decode to null.
 */
package com.dorravex.model.theme.basket

import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProgressIndicatorTheme(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("progressColor")
    val progressColor: ColorConfig? = null,
)
