package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How far the basket is from free shipping: the labels before and after, and the bar. */
@Serializable
data class FreeShippingProgressTheme(
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("earnedLabel")
    val earnedLabel: LabelTheme? = null,
    @SerialName("notEarnedLabel")
    val notEarnedLabel: LabelTheme? = null,
    @SerialName("notEarnedValueLabel")
    val notEarnedValueLabel: LabelTheme? = null,
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("progressIndicator")
    val progressIndicator: ProgressIndicatorTheme? = null,
)
