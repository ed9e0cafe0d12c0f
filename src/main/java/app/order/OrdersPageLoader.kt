package app.order

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult

/** One page of the customer's orders from the platform API, after the cursor [LoadParams.key]. */
@Suppress("UNCHECKED_CAST")
internal suspend fun OrdersPagingSource.fetchOrders(params: LoadParams<String>): LoadResult<String, Any> =
    FetchOrdersCoroutine(params, this)() as LoadResult<String, Any>
