package app.orders

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.fonts.Typefaces
import app.navigation.ProductActionHandler
import app.navigation.Router
import app.order.OrderState
import app.products.ProductStates
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.orders.OrdersViewModel

/**
 * One order's screen: its top bar (the order's number), then the order's header and footer
 * sections when the theme shows them. The order's product rows (OrderListContent, with the product
 * and wishlist callbacks) wait for productcarousel.ActionDispatcher, which they are handed.
 */
@Composable
fun OrderScreen(
    orderState: OrderState,
    buttonLinker: ProductActionHandler,
    router: Router,
    theme: OrderTheme,
    ordersTheme: OrdersTheme?,
    productCardProvider: ProductStates,
    typeFaces: Typefaces,
    viewModel: OrdersViewModel,
    onProductClick: (String, Boolean) -> Unit,
    onAddToWishList: (String, String?) -> Unit,
    onProductClickBack: (ProductState) -> Unit,
    onShopAgainClick: (ProductState) -> Unit,
    onQuantityUpdated: (String, String?, Int) -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        Row { OrderHeaderSlot(orderState, theme)(this) }
        OrderHeaderSlot(theme, orderState, 1)(this)
        OrderHeaderSlot(theme, orderState, 2)(this)
    }
}

/** The order's header: its status and the date it was placed. */
@Composable
fun OrderHeaderSection(orderState: OrderState, theme: OrderTheme) {
    Text("${orderState.status.name} · ${orderState.createAt}")
}

/** The order's footer: its item count and total. */
@Composable
fun OrderFooterSection(orderState: OrderState, theme: OrderTheme) {
    Text("${orderState.productsCount} · ${orderState.totalAmount}")
}
