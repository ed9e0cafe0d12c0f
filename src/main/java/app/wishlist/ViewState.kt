/*
 * Screen state: isLoading starts true and items stays null until a pager flow is published.
 */
package app.wishlist

import androidx.paging.PagingData
import events.WishlistEvent
import kotlinx.coroutines.flow.Flow

data class ViewState(
    val isLoading: Boolean = true,
    val items: Flow<PagingData<Any>>? = null,
    val upsell: List<Any> = emptyList(),
    val basketTotalCount: Int = 0,
    val wishlistEvent: WishlistEvent? = null,
)
