/*
 * Publishes a cached wishlist pager flow that is refiltered whenever the wishlist item list
 * changes.
 */
package app.wishlist

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.dorravex.ui.wishlist.WishlistViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

suspend fun WishlistViewModel.pageWishlist() {
    val configuration =
        PagingConfig(pageSize = 10, prefetchDistance = 4, enablePlaceholders = false, initialLoadSize = 10)
    val pager = Pager(configuration) { WishlistPagingSource(wishlistRepository, imageLoader) }
    // Caching in viewModelScope shares loaded pages with later collectors instead of reloading
    // them.
    val flow = pager.flow.cachedIn(viewModelScope)
    val filteredFlow = combine(flow, wishlistItems) { pagingData, items -> pagingData.filterWishlistPaging(items) }
    // Loading is cleared as soon as the flow is published, before any page has loaded.
    stateFlow.update { it.copy(isLoading = false, items = filteredFlow) }
}
