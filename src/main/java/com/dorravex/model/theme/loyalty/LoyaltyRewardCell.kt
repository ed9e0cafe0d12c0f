/*
 * Styles a loyalty reward cell with optional title and description label themes and label padding.
 */
package com.dorravex.model.theme.loyalty

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing padding falls back to Padding.empty rather than null.
 */
@Serializable
data class LoyaltyRewardCell(
    @SerialName("descriptionLabel")
    val descriptionLabel: LabelTheme? = null,
    @SerialName("labelPadding")
    val labelPadding: Padding = Padding.empty,
    @SerialName("titleLabel")
    val titleLabel: LabelTheme? = null
)
