package app.wishlist

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import com.dorravex.model.shared.product.ProductState

/**
 * One page of the saved wishlist, newest first: page [LoadParams.key] (0 first) of
 * [LoadParams.loadSize] entries, one product state per saved product (the store keeps the
 * products' ids; their details load where they show). The last page has no next key.
 */
internal fun WishlistPagingSource.loadWishlistItems(params: LoadParams<Int>): LoadResult<Int, Any> {
    val page = params.key ?: 0
    val saved = wishlistRepository.getItems().distinctBy { it.productId }.asReversed()
    val from = page * params.loadSize
    val entries = saved.drop(from).take(params.loadSize).map { ProductState(id = it.productId) }
    return LoadResult.Page(
        data = entries,
        prevKey = if (page == 0) null else page - 1,
        nextKey = if (from + params.loadSize < saved.size) page + 1 else null,
    )
}
