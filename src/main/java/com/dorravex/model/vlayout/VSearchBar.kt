package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The search bar module: a one-line field showing [placeholder] until text is typed, in [label]'s style. */
@Serializable
@SerialName("VSearchBar")
data class VSearchBar(
    @SerialName("placeholder")
    val placeholder: String? = null,
    @SerialName("label")
    val label: LabelTheme? = null,
) : VLayoutItemAttributes()
