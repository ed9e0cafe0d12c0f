package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of products; nextCursor is null on the last page.
 */
@Serializable
data class PagedProducts(
    @SerialName("products")
    val products: List<Product> = emptyList(),
    @SerialName("nextCursor")
    val nextCursor: String? = null
)
