package currency

import com.dorravex.model.api.WishlistItem
import config.VennSharedPreferences
import events.WishlistEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The wishlist (bookmarks) kept in [preferences]: products saved with the variation shown when
 * they were saved. Screens watch it through [observeChanges] / [items], and each addition or
 * removal is also told once through [events]. (Also imported as WishlistRepository,
 * WishlistRepositoryImpl and WishlistManager.)
 */
class CurrencyFormatter(private val preferences: VennSharedPreferences) {
    private val state = MutableStateFlow(preferences.getImprovedBookmarks())
    private val changes = MutableSharedFlow<WishlistEvent>(extraBufferCapacity = 16)

    val items: StateFlow<List<WishlistItem>> = state.asStateFlow()

    val events: SharedFlow<WishlistEvent> = changes.asSharedFlow()

    fun observeChanges(): StateFlow<List<WishlistItem>> = items

    fun getItems(): List<WishlistItem> = state.value

    fun isWishlisted(productId: String): Boolean = state.value.any { it.productId == productId }

    /**
     * A product already saved with the same variation is not added twice.
     */
    fun addToWishlist(productId: String, variationId: String?) {
        val current = preferences.getImprovedBookmarks()
        if (current.any { it.productId == productId && it.variationId == variationId }) return
        save(current + WishlistItem(productId = productId, variationId = variationId))
        changes.tryEmit(WishlistEvent.Added(productId, variationId))
    }

    fun addBookmark(productId: String, variationId: String?) = addToWishlist(productId, variationId)

    /** Removes every saved variation of [productId] when it is wishlisted, else adds it. */
    fun toggleWishlist(productId: String, variationId: String?) {
        val current = preferences.getImprovedBookmarks()
        if (current.none { it.productId == productId }) return addToWishlist(productId, variationId)
        save(current.filterNot { it.productId == productId })
        changes.tryEmit(WishlistEvent.Removed(productId))
    }

    private fun save(updated: List<WishlistItem>) {
        preferences.setImprovedBookmarks(updated)
        state.value = updated
    }
}
