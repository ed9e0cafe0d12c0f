package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One option of a product (e.g. "Size") with the values its variations take.
 */
@Serializable
data class ProductOption(
    @SerialName("name")
    val name: String = "",
    @SerialName("values")
    val values: List<String> = emptyList()
)
