package orderscreens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import colors.ColorUtils
import com.dorravex.model.api.order.Order
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.orders.OrdersTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.ProductActionHandler
import app.order.OrderState
import com.dorravex.android.R
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.orders.OrdersViewModel
import labels.ThemedLabel
import labels.invokeComposable

/**
 * An order's product list and the customer's order history, in the post-compiler form their restarts
 * (and callbacks' ComposeDispatchLambda 20, 21, 24 to 27) call.
 */
object OrderScreens {
    /**
     * [order]'s number, status and total over its products; a product's wishlist action saves it
     * through [viewModel].
     */
    @JvmStatic
    fun OrderList(order: OrderState?, theme: OrderTheme?, handler: ProductActionHandler?, viewModel: OrdersViewModel?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            if (order != null) {
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    ThemedLabel(text = "#${order.orderId} · ${order.status.name}", theme = null)
                    ThemedLabel(text = order.totalAmount, theme = null)
                    for (product in order.products) {
                        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                            ThemedLabel(modifier = Modifier.weight(1f), text = product.productName, theme = null)
                            ThemedLabel(
                                text = stringResource(R.string.pdp_wishlist_add),
                                theme = null,
                                onClick = viewModel?.let { { it.onAddToWishlistClicked(product.id, product.variations.firstOrNull()?.id) } },
                            )
                        }
                    }
                }
            }
        }

    /** [order]'s header: [title] over [subtitle], then its status and the date it was placed. */
    @JvmStatic
    fun OrderHeader(order: OrderState, title: String, subtitle: String, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(title)
                Text(subtitle)
                Text("${order.status.name} \u00b7 ${order.createAt}")
            }
        }

    /** [order]'s number in the title label of [theme]'s navigation bar, its date and total, over [content]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun OrderSummary(order: Order, theme: OrderTheme, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                ThemedLabel(text = order.name, theme = theme.navigationBar.title)
                Text(order.createdAt)
                order.totalPrice?.let { Text("${it.amount.orEmpty()} ${it.currencyCode.orEmpty()}".trim()) }
                (content as (Composer, Int) -> Any?)(currentComposer, 0)
            }
        }

    /** [order] as a row of the order history on [theme]'s background: its number and status; a tap shows it through [handler]. */
    @JvmStatic
    fun OrderRow(order: Order, theme: OrdersTheme, handler: OrdersViewModel, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Row(
                Modifier.fillMaxWidth().background(Color(ColorUtils.parseColor(0, theme.backgroundColor)))
                    .clickable { handler.onOrderSelected(order) }.padding(16.dp),
            ) {
                Text(order.name, Modifier.weight(1f))
                Text(order.status?.name.orEmpty())
            }
        }

    /** The orders of [pages] as loaded so far, each an [OrderRow]. */
    @JvmStatic
    fun OrderHistory(pages: K3.c_2, theme: OrdersTheme, handler: OrdersViewModel, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            LazyColumn(Modifier.fillMaxWidth()) {
                items(pages.c()) { index ->
                    (pages.b(index) as Order?)?.let { OrderRow(it, theme, handler, currentComposer, 0) }
                }
            }
        }

    /** The orders of [pages] as loaded so far on [theme]'s background, each an [OrderListCell]. */
    @JvmStatic
    fun OrderList(pages: K3.c_2, theme: OrdersTheme, handler: OrdersViewModel, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            LazyColumn(Modifier.fillMaxWidth().background(Color(ColorUtils.parseColor(0, theme.backgroundColor)))) {
                items(pages.c()) { index ->
                    (pages.b(index) as Order?)?.let { OrderListCell(it, ListCellTheme(), handler, currentComposer, 0) }
                }
            }
        }

    /** [order] as a list cell: its number and status in [cellTheme]'s label; a tap shows it through [handler]. */
    @JvmStatic
    fun OrderListCell(order: Order, cellTheme: ListCellTheme, handler: OrdersViewModel, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            ThemedLabel(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                text = listOfNotNull(order.name, order.status?.name).joinToString(" \u00b7 "),
                theme = cellTheme.label,
                onClick = { handler.onOrderSelected(order) },
            )
        }
}
