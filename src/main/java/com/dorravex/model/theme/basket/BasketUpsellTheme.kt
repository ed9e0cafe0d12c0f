package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.ProductListThemeProductCell
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Theme of an upsell row of products: its title, background and product cell. Every key may be
 * left out.
 */
@Serializable
data class BasketUpsellTheme(
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("productCell")
    val productCell: ProductListThemeProductCell? = null,
)
