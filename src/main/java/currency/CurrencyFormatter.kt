package currency

import com.dorravex.model.api.WishlistItem
import config.VennSharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The wishlist (bookmarks) kept in [preferences]: products saved with the variation shown when
 * they were saved. Screens watch it through [observeChanges].
 */
class CurrencyFormatter(private val preferences: VennSharedPreferences) {
    private val items = MutableStateFlow(preferences.getImprovedBookmarks())

    fun observeChanges(): StateFlow<List<WishlistItem>> = items.asStateFlow()

    /**
     * A product already saved with the same variation is not added twice.
     */
    fun addToWishlist(productId: String, variationId: String?) {
        val current = preferences.getImprovedBookmarks()
        if (current.any { it.productId == productId && it.variationId == variationId }) return
        val updated = current + WishlistItem(productId = productId, variationId = variationId)
        preferences.setImprovedBookmarks(updated)
        items.value = updated
    }

    fun addBookmark(productId: String, variationId: String?) = addToWishlist(productId, variationId)
}
