/*
 * The products of a bundle; a missing products key decodes to an empty list.
 */
package com.dorravex.model.api

import com.dorravex.model.api.product.Product
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductBundleResponse(
    @SerialName("products")
    val products: List<Product> = emptyList()
)
