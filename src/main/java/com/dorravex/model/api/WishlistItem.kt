package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A product kept on the wishlist, with the variation chosen when it was added, if any.
 */
@Serializable
data class WishlistItem(
    @SerialName("productId")
    val productId: String = "",
    @SerialName("variationId")
    val variationId: String? = null,
)
