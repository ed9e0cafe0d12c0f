package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Padding of a product cell's first and second image tag.
 */
@Serializable
data class ProductCellTagStyle(
    @SerialName("tag1Padding")
    val tag1Padding: Padding? = null,
    @SerialName("tag2Padding")
    val tag2Padding: Padding? = null,
)
