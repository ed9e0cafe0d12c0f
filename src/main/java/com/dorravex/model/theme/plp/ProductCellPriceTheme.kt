package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Labels of a product cell's current price, when it is discounted and when it is not.
 */
@Serializable
data class ProductCellPriceTheme(
    @SerialName("discounted")
    val discounted: LabelTheme? = null,
    @SerialName("notDiscounted")
    val notDiscounted: LabelTheme? = null,
)
