package com.dorravex.model.theme.subscription

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The look of a product's subscription selector: the label of each entry of its drop-down. */
@Serializable
data class SubscriptionSelectorTheme(
    @SerialName("dropdown")
    val dropdown: LabelTheme? = null,
)
