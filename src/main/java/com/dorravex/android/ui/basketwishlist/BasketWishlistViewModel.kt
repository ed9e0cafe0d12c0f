package com.dorravex.android.ui.basketwishlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import basket.BasketItemMapper
import com.dorravex.model.api.WishlistItem
import config.VennConfig
import currency.CurrencyFormatter
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The basket/wishlist pair screen: the saved wishlist items in [wishlistItems] and the basket's
 * summed quantity in [basketCount].
 */
class BasketWishlistViewModel(
    val vennConfig: VennConfig,
    val wishlistRepository: CurrencyFormatter,
    val basketRepository: BasketItemMapper,
) : ViewModel() {
    val wishlistItems: StateFlow<List<WishlistItem>> = wishlistRepository.items

    val basketCount: StateFlow<Int> =
        basketRepository.totalItemQuantity.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            basketRepository.currentItems().sumOf { it.quantity },
        )

    /** Takes the wishlist item at [position] off the wishlist; a position out of range is ignored. */
    fun removeItem(position: Int) {
        val item = wishlistItems.value.getOrNull(position) ?: return
        wishlistRepository.toggleWishlist(item.productId, item.variationId)
    }
}
