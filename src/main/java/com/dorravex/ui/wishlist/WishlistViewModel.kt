package com.dorravex.ui.wishlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.catalog.ProductCatalog
import app.paging.ImageLoader
import app.wishlist.collectWishlistEvents
import app.wishlist.observeWishlist
import app.wishlist.launchUpsellLoad
import app.wishlist.pageWishlist
import basket.BasketItemMapper
import category.CategoryRepository
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.shared.product.ProductState
import config.VennConfig
import currency.CurrencyFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.wishlist.ViewState

/**
 * The wishlist screen: the saved products (paged), the upsell row, the basket's item count and
 * the last wishlist change, all in [state].
 */
class WishlistViewModel(
    val wishlistRepository: CurrencyFormatter,
    val basketRepository: BasketItemMapper,
    val productCatalog: ProductCatalog,
    val productRepository: CategoryRepository,
    val imageLoader: ImageLoader,
    val configProvider: VennConfig,
) : ViewModel() {
    /** The same wishlist store, under the name the event code uses. */
    val offerService: CurrencyFormatter get() = wishlistRepository

    val stateFlow = MutableStateFlow(ViewState())
    val state: StateFlow<ViewState> = stateFlow.asStateFlow()

    val wishlistItems: StateFlow<List<WishlistItem>> = wishlistRepository.items

    init {
        viewModelScope.launch { observeWishlist() }
        viewModelScope.launch { collectWishlistEvents() }
        viewModelScope.launch { pageWishlist() }
        viewModelScope.launch { launchUpsellLoad() }
        viewModelScope.launch {
            basketRepository.totalItemQuantity.collect { count ->
                stateFlow.update { it.copy(basketTotalCount = count) }
            }
        }
    }

    /**
     * Each wishlist change ends the loading state; the paged list is re-filtered against
     * [wishlistItems] by the pager itself.
     */
    fun wishlistFlowCollector(): suspend (List<WishlistItem>) -> Unit = {
        stateFlow.update { it.copy(isLoading = false) }
    }

    /** Takes every saved variation of the product off the wishlist. */
    fun removeProduct(product: ProductState) {
        if (wishlistRepository.isWishlisted(product.id)) {
            wishlistRepository.toggleWishlist(product.id, null)
        }
    }

    /** Puts one more of the product's priced variation into the basket. */
    fun addProductToBasket(product: ProductState) {
        val variationId = (product.variations.firstOrNull { it.isInStock } ?: product.variations.firstOrNull())?.id
        val current = basketRepository.currentItems()
            .firstOrNull { it.productId == product.id && it.variationId == variationId }?.quantity ?: 0
        basketRepository.setQuantity(product.id, variationId, current + 1)
    }
}
