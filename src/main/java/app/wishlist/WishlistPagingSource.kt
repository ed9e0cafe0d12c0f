/*
 * Pages wishlist items on the IO dispatcher and turns load failures into errors the pager can
 * show.
 */
package app.wishlist

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.paging.ImageLoader
import currency.CurrencyFormatter

class WishlistPagingSource(
    internal val wishlistRepository: CurrencyFormatter, internal val productMapper: ImageLoader,
) : PagingSource<Int, Any>() {
    // A refresh always starts again from the first page.
    override fun getRefreshKey(state: PagingState<Int, Any>): Int = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> =
        try {
            withContext(Dispatchers.IO) {
                loadWishlistItems(params)
            }
        } catch (e: IOException) {
            // IO failures and, further down, any other exception surface as LoadResult.Error
            // rather than being thrown.
            LoadResult.Error(e)
        } catch (e: CancellationException) {
            // Rethrown so a cancelled load stops its coroutine instead of being reported as an
            // error.
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
}
