/*
 * Describes a product list cell by style name, options and an overriding cell theme.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each key may be absent and then decodes to null.
 */
@Serializable
data class ProductListThemeProductCell(
    @SerialName("style")
    val style: String? = null,
    @SerialName("options")
    val options: ProductListThemeProductCellConfig? = null,
    @SerialName("overrides")
    val overrides: ProductCellTheme? = null,
)
