/*
 * Loads one page of the signed-in customer's orders. It uses the paging key as the cursor, the
 * stored email as the customer id and the login store's access token.
 */
package app.order

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.orders.OrderRepository
import app.prefs.PreferenceStore
import app.order.OrdersPagingSource
import com.dorravex.model.api.order.Order

class FetchOrdersCoroutine(
    private val tokenProvider: LoadParams<String>,
    private val pagingState: OrdersPagingSource
) {
    suspend operator fun invoke(): LoadResult<String, Order> {
        val token = tokenProvider.key
        val source = pagingState.source as OrderRepository
        val response = source.ordersService.fetchOrders(
            customerId = (source.preferences as PreferenceStore).getEmail(),
            nextCursor = token,
            shopifyToken = source.loginStore.emailLoginData?.accessToken
        )
        // A null cursor ends paging, a null order list gives an empty page, and pages never link
        // backward.
        return LoadResult.Page(
            data = response.orders ?: emptyList(),
            prevKey = null,
            nextKey = response.cursor)
    }
}
