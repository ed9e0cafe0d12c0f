package com.dorravex.model.theme.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What a product cell offers besides its image and details: the add-to-basket and wishlist
 * buttons and the tags over its image.
 */
@Serializable
data class ProductCellOptions(
    @SerialName("isAddToBasketEnabled")
    val isAddToBasketEnabled: Boolean = false,
    @SerialName("isAddToWishlistEnabled")
    val isAddToWishlistEnabled: Boolean = false,
    @SerialName("isTagsEnabled")
    val isTagsEnabled: Boolean = false,
    /** Whether the cell takes its row's full width; carousels turn it off. */
    val fillMaxWidth: Boolean = true,
)
