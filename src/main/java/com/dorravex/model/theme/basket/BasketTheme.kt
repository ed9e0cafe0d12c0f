package com.dorravex.model.theme.basket

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The basket screen's theme: its background, the title, the lines' name, quantity and price
 * labels, the total, the message of an empty basket, the checkout button and the links shown
 * under the total (delivery, returns …).
 */
@Serializable
data class BasketTheme(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("productName")
    val productName: LabelTheme? = null,
    @SerialName("quantity")
    val quantity: LabelTheme? = null,
    @SerialName("price")
    val price: LabelTheme? = null,
    @SerialName("total")
    val total: LabelTheme? = null,
    @SerialName("emptyMessage")
    val emptyMessage: LabelTheme? = null,
    @SerialName("checkoutButton")
    val checkoutButton: LabelTheme? = null,
    @SerialName("links")
    val links: List<LinkConfig> = emptyList(),
    @SerialName("footer")
    val footer: BasketInfoBarTheme? = null,
    @SerialName("basketRecommendedProduct")
    val basketRecommendedProduct: BasketRecommendedProductTheme? = null,
)
