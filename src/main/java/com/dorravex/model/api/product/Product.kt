package com.dorravex.model.api.product

import com.dorravex.model.shared.ImageConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A shop product. Only id is required. [tags] comes as one comma-separated text, as the shop
 * keeps it; [tagsSeparated] splits it.
 */
@Serializable
data class Product(
    @SerialName("id")
    val id: String,
    @SerialName("title")
    val title: String? = null,
    @SerialName("handle")
    val handle: String? = null,
    @SerialName("tags")
    val tags: String? = null,
    @SerialName("requiresSellingPlan")
    val requiresSellingPlan: Boolean = false,
    @SerialName("images")
    val images: List<ImageConfig>? = null,
    @SerialName("media")
    val media: List<ShopifyMedia>? = null,
    @SerialName("options")
    val options: List<ProductOption>? = null,
    @SerialName("variations")
    val variations: List<ProductVariationConfig> = emptyList(),
    @SerialName("relatedProducts")
    val relatedProducts: List<RelatedProduct>? = null,
    @SerialName("wholesalePricing")
    val wholesalePricing: List<WholesalePricing>? = null,
) {
    /**
     * The tags one by one, trimmed, without empty entries; null when the product has no tags.
     */
    val tagsSeparated: List<String>?
        get() = tags?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
}
