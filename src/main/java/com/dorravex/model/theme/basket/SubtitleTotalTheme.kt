package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The total with a label on the left and the amount over a subtitle on the right. */
@Serializable
data class SubtitleTotalTheme(
    @SerialName("label")
    val label: LabelTheme? = null,
    @SerialName("total")
    val total: LabelTheme? = null,
    @SerialName("subtitle")
    val subtitle: LabelTheme? = null,
    @SerialName("divider")
    val divider: ListSeparatorTheme? = null,
)
