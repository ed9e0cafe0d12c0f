package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The product page's loyalty points module: the points the product earns, in [pointsLabel]'s text
 * with `%@` standing for the number, earning [pointsPerUnit] points for each unit of its price.
 */
@Serializable
@SerialName("VLoyaltyPointsCalculator")
data class VLoyaltyPointsCalculator(
    @SerialName("pointsLabel")
    val pointsLabel: LabelTheme? = null,
    @SerialName("pointsPerUnit")
    val pointsPerUnit: Double = 1.0,
) : VLayoutItemAttributes()
