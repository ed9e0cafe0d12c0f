package app.ui.callbacks

import app.navigation.Router
import com.dorravex.model.api.order.Order
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.orders.OrdersViewModel
import orderactions.OrderAction

/**
 * A tap on an order's action row ([kind] 4): the [link] that returns or cancels orders opens for
 * the [order] (its id as the link's "orderId" query parameter) in the web view, through [router].
 */
class OrderActionClick(
    private val action: OrderAction,
    private val order: Order,
    private val router: Router,
    private val link: LinkConfig,
    private val viewModel: OrdersViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val url = link.url ?: return
        val separator = if ('?' in url) '&' else '?'
        router.openWebPage("$url${separator}orderId=${android.net.Uri.encode(order.id)}", link.title)
    }
}
