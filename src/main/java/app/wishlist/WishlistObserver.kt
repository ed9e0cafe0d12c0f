/*
 * Collects repository changes, dropping work on a change once a newer one is emitted.
 */
package app.wishlist

import com.dorravex.ui.wishlist.WishlistViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun WishlistViewModel.observeWishlist() {
    wishlistRepository.observeChanges().collectLatest(wishlistFlowCollector())
}
