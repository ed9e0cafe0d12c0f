package com.dorravex.model.config

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.ProductListThemeProductCell
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Theme of a bundle's product list: its title and the product cell. Both may be left out.
 */
@Serializable
data class BundleListTheme(
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("productCell")
    val productCell: ProductListThemeProductCell? = null,
)
