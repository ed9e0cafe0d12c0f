package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Action labels of a product cell; notifyMe is shown on out-of-stock products.
 */
@Serializable
data class ProductCellActionsTheme(
    @SerialName("notifyMe")
    val notifyMe: LabelTheme? = null,
)
