/*
 * Holds a product carousel's serialized form: a themed title, an optional background color and a
 * product list, each under its same-named JSON key.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.api.product.Product
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only titleLabel must be present; a missing backgroundColor decodes as null and missing products
 * as an empty list.
 */
@Serializable
data class VProductCarousel(
    @SerialName("titleLabel")
    val titleLabel: LabelTheme,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("products")
    val products: List<Product> = emptyList()
)
