/*
 * Holds list layout settings for a product list theme, read from JSON keys of the same names.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys fall back to defaults: null, or one column for columnCount.
 */
@Serializable
data class ProductListThemeList(
    @SerialName("cellSpacing")
    val cellSpacing: Int? = null,
    @SerialName("cell")
    val cell: ProductCellTheme? = null,
    @SerialName("productCell")
    val productCell: ProductListThemeProductCell? = null,
    @SerialName("cellOverride")
    val cellOverride: String? = null,
    @SerialName("columnCount")
    val columnCount: Int = 1,
    @SerialName("margin")
    val margin: Padding? = null,
)
