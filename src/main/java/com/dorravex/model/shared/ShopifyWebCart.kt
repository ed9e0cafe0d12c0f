package com.dorravex.model.shared

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The body of a web shop's add-to-cart request (`/cart/add.js`) that the web view intercepts:
 * either a list of [items] or one item's [id] and [quantity]. Read with Gson, hence both names.
 */
@Serializable
data class ShopifyWebCart(
    @SerialName("items")
    val items: List<ShopifyWebCartItem>? = null,
    @SerialName("id")
    val id: String? = null,
    @SerialName("quantity")
    val quantity: Int? = null,
    @SerialName("product_id") @SerializedName("product_id")
    val productId: String? = null,
) {
    /** The items added: [items], or the single item that the request names. */
    fun lines(): List<ShopifyWebCartItem> =
        items ?: listOfNotNull(id?.let { ShopifyWebCartItem(it, quantity, productId) })
}

/** One variant added to the web cart: its variant [id] (numeric or a gid) and [quantity]. */
@Serializable
data class ShopifyWebCartItem(
    @SerialName("id")
    val id: String? = null,
    @SerialName("quantity")
    val quantity: Int? = null,
    @SerialName("product_id") @SerializedName("product_id")
    val productId: String? = null,
)
