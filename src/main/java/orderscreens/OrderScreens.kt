package orderscreens

import androidx.compose.foundation.layout.Column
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

/** An order's product list, in the post-compiler form its restart calls. */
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
}
