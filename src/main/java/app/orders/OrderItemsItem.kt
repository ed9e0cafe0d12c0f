/*
 * Composes one entry of the orders lazy list for the product at a given index, optionally preceded
 * by its line items. The class only holds the callbacks, themes and state that OrderListContent
 * passes in. Each call forwards them to LineItemsList and OrderItem.
 */
package app.orders

import productcarousel.ActionDispatcher
import productcarousel.OrderSelection
import productcarousel.GoToProductReference
import app.fonts.Typefaces
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.orders.OrdersTheme
import app.products.ProductStates
import app.order.OrderState
import app.navigation.ProductActionHandler
import label.padding as withPadding

class OrderItemsItem(

    private val orderCallbacks: ActionDispatcher,
    private val selection: OrderSelection,
    private val itemCallbacks: GoToProductReference,
    private val orderActions: Typefaces,
    private val onItemClick: ProductClickHandler,
    private val onItemLongClick: ProductClickHandler,
    private val productStates: ProductStates,
    private val orderTheme: OrderTheme,
    private val ordersTheme: OrdersTheme?,
    private val itemCallback: ProductActionHandler,
    private val orderState: OrderState,
    private val showLineItems: Boolean
    ) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index:Int){
        // Line items need both the flag and a non-null orderLineItems theme; otherwise only the
        // order item is shown.
        if(showLineItems){
            val orderLineItems = ordersTheme?.orderLineItems
            if(orderLineItems!=null){
                // Padding(8, 16, 0, 16) is applied through label.padding, imported under the alias
                // withPadding.
                LineItemsList(Modifier.withPadding(Padding(8, 16, 0, 16)), orderState.products[index], orderState, orderLineItems, orderActions, itemCallback)
            }
        }
        // The variation id comes from the first line item whose productId matches this product. It
        // is null when lineItems is null or no line item matches. The index must lie within
        // orderState.products.
        OrderItem(orderState.products[index], orderState.lineItems?.firstOrNull { lineItem ->
            lineItem.productId == orderState.products[index].id
        }?.variationId, orderTheme, productStates, itemCallbacks, orderCallbacks, onItemClick, onItemLongClick, selection)
    }

}
