package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The loyalty module that shows the customer's points: title, value and info labels, and the
 * half-circle progress arc drawn in [progressStyle].
 */
@Serializable
@SerialName("VLoyaltyPointsSummary")
data class VLoyaltyPointsSummary(
    @SerialName("pointsTitleLabel")
    val pointsTitleLabel: LabelTheme? = null,
    @SerialName("pointsValueLabel")
    val pointsValueLabel: LabelTheme? = null,
    @SerialName("pointsInfoLabel")
    val pointsInfoLabel: LabelTheme? = null,
    @SerialName("progressStyle")
    val progressStyle: LoyaltyProgressStyle? = null,
) : VLayoutItemAttributes()
