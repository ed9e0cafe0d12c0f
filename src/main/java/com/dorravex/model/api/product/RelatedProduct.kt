package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A product linked from another product's page: its id, title and image URL.
 */
@Serializable
data class RelatedProduct(
    @SerialName("productId")
    val productId: String? = null,
    @SerialName("title")
    val title: String? = null,
    @SerialName("image")
    val image: String? = null
)
