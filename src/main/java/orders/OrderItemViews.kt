package orders

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.order.OrderState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.orders.OrderLineItems
import currency.CurrencyFormatter
import labels.ThemedLabel
import labels.invokeComposable
import navigation.Navigator

/** A product line of an order, in the post-compiler form. */
object OrderItemViews {
    /** The product's name in the line items' title (a tap opens the product) over its price. */
    @JvmStatic
    fun orderLineItem(
        modifier: Modifier, product: ProductState, formatter: CurrencyFormatter, theme: OrderLineItems, order: OrderState,
        navigator: Navigator, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        Column(modifier) {
            ThemedLabel(text = product.productName, theme = theme.title, onClick = { navigator.router.openProduct(product.id) })
            ThemedLabel(text = product.currentPrice.originalPrice, theme = null)
        }
    }
}
