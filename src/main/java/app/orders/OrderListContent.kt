/*
 * Fills a lazy list for an order screen with a header item, a footer item, then one item per
 * product. Its invoke runs as the LazyListScope builder. It passes its constructor arguments
 * unchanged to OrderHeaderSlot and OrderItemsItem.
 */
package app.orders

import productcarousel.ActionDispatcher
import productcarousel.OrderSelection
import productcarousel.GoToProductReference
import app.fonts.Typefaces
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.orders.OrdersTheme
import app.products.ProductStates
import app.order.OrderState
import app.navigation.ProductActionHandler
import androidx.compose.foundation.lazy.LazyListScope

class OrderListContent(
    private val orderCallbacks: ActionDispatcher,
    private val selection: OrderSelection,
    private val itemCallbacks: GoToProductReference,
    private val orderActions: Typefaces,
    private val onItemClick: ProductClickHandler,
    private val onItemLongClick: ProductClickHandler,
    private val productStates: ProductStates,
    private val theme: OrderTheme,
    private val ordersTheme: OrdersTheme?,
    private val itemCallback: ProductActionHandler,
    private val orderState: OrderState,
    private val showLineItems: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(lazy: LazyListScope) {
        // Kind 1 selects the header slot.
        val header = OrderHeaderSlot(theme, orderState, 1)
        lazy.item {
            header(this)
        }

        // The footer is added as the second item, so it comes before the products.
        val footer = OrderHeaderSlot(theme, orderState, 2)
        lazy.item {
            footer(this)
        }

        // The count is read once, and indices 0 until size index into orderState.products.
        val size = orderState.products.size
        val itemContent = OrderItemsItem(
            orderCallbacks,
            selection,
            itemCallbacks,
            orderActions,
            onItemClick,
            onItemLongClick,
            productStates,
            theme,
            ordersTheme,
            itemCallback,
            orderState,
            showLineItems
        )
        // A single OrderItemsItem instance serves every index.
        lazy.items(size) { index ->
            itemContent(this, index)
        }
    }
}
