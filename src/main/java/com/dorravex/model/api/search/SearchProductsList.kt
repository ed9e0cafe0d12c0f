/*
 * Serializable page of product search results, holding the products, a cursor for fetching the
 * next page and the total product count as a string, each null when absent.
 */
package com.dorravex.model.api.search

import com.dorravex.model.api.product.Product
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchProductsList(
    @SerialName("products")
    val products: List<Product>? = null,
    @SerialName("nextCursor")
    val nextCursor: String? = null,
    @SerialName("totalProducts")
    val totalProducts: String? = null
)
