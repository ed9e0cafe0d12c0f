/*
 * Holds the orders screen's loading flag, paged orders flow, selected order and cancel-order
 * feedback; the flow and selection may be null.
 */
package app.order

import androidx.paging.PagingData
import com.dorravex.model.api.order.Order
import kotlinx.coroutines.flow.Flow

data class OrdersScreenState(
    val isLoading: Boolean,
    val ordersPagingState : Flow<PagingData<Order>>?,
    val selectedOrderState : OrderState?,
    val displayCancelOrderMessage: Boolean,
    val cancelOrderSuccess: Boolean,
    val cancelOrderMessage: String?
)
