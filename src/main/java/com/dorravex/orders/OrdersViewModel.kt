package com.dorravex.orders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.core.LocalFormat
import app.order.AddressState
import app.order.OrderState
import app.order.OrdersPagingSource
import app.order.OrdersScreenState
import app.orders.OrderRepository
import app.paging.ImageLoader
import basket.BasketItemMapper
import currency.CurrencyFormatter
import dispatchers.DispatcherProvider
import io.sentry.android.sqlite.a_2
import com.dorravex.model.api.order.Order
import com.dorravex.model.api.order.OrdersStatus
import com.dorravex.model.theme.account.Address
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * View model of the orders screen: the customer's orders from [orderRepository]; products shown
 * with an order can be saved to the wishlist ([wishlistRepository]) or put in the basket
 * ([basketRepository]). [productMapping] holds the product state mapper, the locale format and the
 * preferences that order lines are shown with. The orders page in as the list scrolls, from its
 * creation on.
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

    /** The same state again, under the name that the order screen's content collects it by. */
    val ordersState: MutableStateFlow<OrdersScreenState> get() = uiState

    /** The wishlist's additions and removals, told once each (the screen's messages). */
    val events get() = wishlistRepository.events

    /** The screen listening to the view model; cleared when the screen goes. */
    private var listener: Any? = null

    fun setListener(listener: Any?) {
        this.listener = listener
    }

    /** Saves the product [productId] of an order, in its [variationId], to the wishlist. */
    fun onAddToWishlistClicked(productId: String, variationId: String?) =
        wishlistRepository.addToWishlist(productId, variationId)

    /** Puts [quantity] of the product [productId] of an order, in its [variationId], in the basket. */
    fun onQuantityUpdated(productId: String, variationId: String?, quantity: Int) =
        basketRepository.setQuantity(productId, variationId, quantity)

    init {
        pageOrders()
    }

    /**
     * The customer's orders, paged from the platform API through [OrdersPagingSource] on the IO
     * dispatcher; the pages are cached in the view model's scope, so a screen that collects them
     * again gets them without reloading.
     */
    private fun pageOrders() {
        val configuration = PagingConfig(pageSize = 10, enablePlaceholders = false)
        val pager = Pager(configuration) { OrdersPagingSource(orderRepository, dispatcherProvider.io) }
        @Suppress("UNCHECKED_CAST")
        val orders = pager.flow.cachedIn(viewModelScope) as Flow<PagingData<Order>>
        uiState.update { it.copy(isLoading = false, ordersPagingState = orders) }
    }

    /**
     * Shows [order] (a tap on its row): its number, status, date and total in the shown format, its
     * lines with their products' states and where it goes. An order that the API gives no status is
     * still being processed.
     */
    fun onOrderSelected(order: Order) {
        val format = productMapping.a as LocalFormat
        val total = order.totalPrice?.let { price -> price.amount?.toBigDecimalOrNull()?.let { format.formatPrice(it, price.currencyCode) } }
        val address = order.shippingAddress ?: Address()
        val selected = OrderState(
            status = order.status ?: OrdersStatus.Processing,
            orderId = order.name,
            productsCount = order.lineItems.sumOf { it.quantity },
            totalAmount = total.orEmpty(),
            products = order.products.map { (productMapping.b as ImageLoader).toProductState(it, isPreview = false) },
            address = AddressState(
                listOfNotNull(address.firstName, address.lastName).joinToString(" "), "", address.addressLine1.orEmpty(),
                address.addressLine2.orEmpty(), address.city.orEmpty(), address.zip.orEmpty(), address.state.orEmpty(), address.country.orEmpty(),
            ),
            createAt = order.createdAt,
            totalPrice = order.totalPrice,
            subtotalPrice = null,
            discountCost = null,
            shippingCost = null,
            returnLink = null,
            lineItems = order.lineItems,
            id = order.id,
            tax = null,
            financialStatus = null,
        )
        uiState.update { it.copy(selectedOrderState = selected) }
    }
}
