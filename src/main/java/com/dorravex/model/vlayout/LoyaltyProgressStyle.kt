package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Colours and stroke width of a loyalty progress arc: the full track in [backgroundColor], the
 * reached part in [progressColor].
 */
@Serializable
data class LoyaltyProgressStyle(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("progressColor")
    val progressColor: ColorConfig? = null,
    @SerialName("indicatorWidth")
    val indicatorWidth: Int? = null,
)
