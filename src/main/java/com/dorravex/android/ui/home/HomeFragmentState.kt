package com.dorravex.android.ui.home

import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig

/**
 * What the home screen shows. [Initial] until the first section starts loading; then [Single] for a
 * shop with one home screen, or [Multi] when the nav bar's switcher offers several
 * ([homeScreens], of which [Multi.selectedHomeScreen] shows). Both hold the home's featured
 * [product] (null until loaded, or when the home has none) and its [sections] by section id.
 */
sealed class HomeFragmentState {
    data object Initial : HomeFragmentState()

    data class Single(
        val product: ProductState? = null,
        val sections: Map<String, HomeSection> = emptyMap(),
    ) : HomeFragmentState()

    data class Multi(
        val product: ProductState? = null,
        val sections: Map<String, HomeSection> = emptyMap(),
        val homeScreens: List<LinkConfig> = emptyList(),
        val selectedHomeScreen: LinkConfig? = null,
    ) : HomeFragmentState()
}

/**
 * The data of one home section: its [title] (the section's own, or the page's), its [products],
 * and [error], the message of the failure that stopped its load (null when it loaded).
 */
data class HomeSection(
    val title: String? = null,
    val products: List<ProductState> = emptyList(),
    val error: String? = null,
)
