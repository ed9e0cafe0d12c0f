package com.dorravex.orders

import androidx.lifecycle.ViewModel
import app.order.OrdersScreenState
import app.orders.OrderRepository
import basket.BasketItemMapper
import currency.CurrencyFormatter
import dispatchers.DispatcherProvider
import io.sentry.android.sqlite.a_2
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View model of the orders screen: the customer's orders from [orderRepository]; products shown
 * with an order can be saved to the wishlist ([wishlistRepository]) or put in the basket
 * ([basketRepository]). [productMapping] holds the product state mapper, the locale format and the
 * preferences that order lines are shown with.
 */
class OrdersViewModel(
    val orderRepository: OrderRepository,
    val productMapping: a_2,
    val dispatcherProvider: DispatcherProvider,
    val wishlistRepository: CurrencyFormatter,
    val basketRepository: BasketItemMapper,
) : ViewModel() {
    /** Starts loading, with no orders, no order selected and no cancel message. */
    val uiState = MutableStateFlow(
        OrdersScreenState(
            isLoading = true,
            ordersPagingState = null,
            selectedOrderState = null,
            displayCancelOrderMessage = false,
            cancelOrderSuccess = false,
            cancelOrderMessage = null,
        )
    )

    /** The same state as [uiState] (the screen's event collectors update it under this name). */
    val viewState: MutableStateFlow<OrdersScreenState> get() = uiState
}
