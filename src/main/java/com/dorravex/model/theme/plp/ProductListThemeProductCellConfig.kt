package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Which overlays a product cell offers: wishlist and basket buttons and image tags. Absent keys
 * decode to null, leaving the app's default.
 */
@Serializable
data class ProductListThemeProductCellConfig(
    @SerialName("addToWishlistEnabled")
    val addToWishlistEnabled: Boolean? = null,
    @SerialName("addToBasketEnabled")
    val addToBasketEnabled: Boolean? = null,
    @SerialName("tagsEnabled")
    val tagsEnabled: Boolean? = null,
)
