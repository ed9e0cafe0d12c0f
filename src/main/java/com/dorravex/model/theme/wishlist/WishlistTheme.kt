/*
 * Bundles the theme sections that kotlinx.serialization reads and writes as one value, reusing
 * shared list, empty-state, navigation bar, product cell and basket upsell themes.
 */
package com.dorravex.model.theme.wishlist

import com.dorravex.model.theme.base.EmptyStateTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.basket.BasketUpsellTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.plp.ProductListThemeProductCell
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input may omit any field; nullable sections then stay null,
 * while list and emptyState get fresh default instances.
 */
@Serializable
data class WishlistTheme(
    val navigationBar: NavigationBarTheme? = null,
    val list: ListTheme = ListTheme(),
    val emptyState: EmptyStateTheme = EmptyStateTheme(),
    val productCell: ProductListThemeProductCell? = null,
    val wishlistUpsell: BasketUpsellTheme? = null,
    val variationTray: String? = null,
)
