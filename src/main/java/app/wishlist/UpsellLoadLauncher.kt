/*
 * Runs loadUpsell on the IO dispatcher and suspends until it finishes.
 */
package app.wishlist

import com.dorravex.ui.wishlist.WishlistViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WishlistViewModel.launchUpsellLoad() {
    withContext(Dispatchers.IO) { loadUpsell() }
}
