package app.order

import com.dorravex.model.api.order.OrdersResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * The platform API's orders call (on the app's RetrofitClient, beside app.login.api.ShopApi): one
 * page of the customer's orders, newest first. The page after [nextCursor] (the first page when it
 * is null); the answer's cursor names the next page and is null on the last. A null [shopifyToken]
 * leaves the header out, so the signed-in customer's stored token goes instead.
 */
interface OrdersService {
    @GET("shopify/orders")
    suspend fun fetchOrders(
        @Query("customerId") customerId: String,
        @Query("cursor") nextCursor: String?,
        @Header("X-Shopify-Customer-Account-Access-Token") shopifyToken: String?,
    ): OrdersResponse
}
