package app.order

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.orders.OrderRepository
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher is a constructor parameter so another one can replace Dispatchers.IO, for example
 * in tests.
 */
class OrdersPagingSource(
    internal val source: OrderRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : PagingSource<String, Any>() {
    // A refresh always starts again from the beginning.
    override fun getRefreshKey(state: PagingState<String, Any>): String = ""

    /**
     * Every exception except cancellation is returned as LoadResult.Error instead of thrown, so the pager reports it
     * rather than crashing.
     */
    override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> =
        try {
            withContext(ioDispatcher) {
                fetchOrders(params)
            }
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
}
