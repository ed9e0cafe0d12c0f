package com.dorravex.model.theme.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How a product card lays out its image and details; JSON spells it in lowercase.
 */
@Serializable
enum class ProductCardOrientation {
    @SerialName("vertical") VERTICAL,
    @SerialName("horizontal") HORIZONTAL,
}
