package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One variation (variant) of a product as the platform API sends it. A missing quantityAvailable
 * means the shop does not track stock for it; availableForSale then decides alone.
 */
@Serializable
data class ProductVariationConfig(
    @SerialName("variationId")
    val variationId: String = "",
    @SerialName("title")
    val title: String? = null,
    @SerialName("price")
    val price: Price? = null,
    @SerialName("compareAtPrice")
    val compareAtPrice: Price? = null,
    @SerialName("availableForSale")
    val availableForSale: Boolean = false,
    @SerialName("quantityAvailable")
    val quantityAvailable: Int? = null,
    @SerialName("preOrderDate")
    val preOrderDate: String? = null,
    @SerialName("selectedOptions")
    val selectedOptions: List<SelectedOption> = emptyList(),
    @SerialName("sellingPlans")
    val sellingPlans: List<SellingPlan> = emptyList()
)
