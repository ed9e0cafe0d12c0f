/*
 * Collects offer service events, cancelling work on an event when a newer one arrives.
 */
package app.wishlist

import com.dorravex.ui.wishlist.WishlistViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun WishlistViewModel.collectWishlistEvents() {
    offerService.events.collectLatest(BasketUiState(this))
}
