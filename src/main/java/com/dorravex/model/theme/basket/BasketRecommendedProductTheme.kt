package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The basket's recommended product: the section's title, the product's name and price, and its add button. */
@Serializable
data class BasketRecommendedProductTheme(
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("productName")
    val productName: LabelTheme? = null,
    @SerialName("price")
    val price: LabelTheme? = null,
    @SerialName("addButton")
    val addButton: LabelTheme? = null,
)
