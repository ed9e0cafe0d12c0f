package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The product page's part of the store's theme.
 */
@Serializable
data class ProductPageThemeConfig(
    @SerialName("variationSelectorTrayTheme")
    val variationSelectorTrayTheme: VariationSelectorTrayTheme? = null,
)
