package app.orders

import app.order.OrdersService
import app.prefs.ShopifySharedPreferences
import config.VennSharedPreferences

/**
 * The signed-in customer's orders, read from the platform API's [ordersService] for the customer
 * whose email [preferences] hold, with the access token of the customer-account login that
 * [loginStore] keeps. One for the app (AppComponent.gifStore).
 */
class OrderRepository(
    val ordersService: OrdersService,
    val preferences: VennSharedPreferences,
    val loginStore: ShopifySharedPreferences,
)
