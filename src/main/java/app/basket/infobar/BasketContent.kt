/*
 * Draws a basket panel for an info bar's layout, with its own inline line rows instead of
 * BasketLineRow. Lines arrive untyped and only the ProductState entries are drawn. Most callbacks
 * take Any?, so what each receives is set here: a product id, the ProductState, Unit for the shop,
 * and the view state for checkout. Refresh goes straight to model.refreshBasket(). Checkout is
 * enabled whenever there is at least one product line, regardless of the confirmation checkbox.
 */
package app.basket.infobar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cart.BasketCheckoutButton
import app.cart.EmptyBasket
import com.dorravex.android.R
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.android.ui.basket.BasketViewState
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketTheme
import labels.ThemedLabel

/**
 * The basket's [lines] under its title (with a refresh that reloads [model]'s basket): each line's
 * name (a tap hands its id to [onProductClicked]), quantity, price, − ([onQuantityUpdated] one
 * less), + ([onAddToBasketClicked]), wishlist ([onAddToWishlistClicked]) and remove
 * ([onQuantityUpdated] to 0); then the checkout button ([onCheckoutClicked]). An empty basket
 * shows its message and the way to the shop ([onShopClicked]).
 */
@Composable
fun BasketContent(
    modifier: Modifier,
    theme: BasketTheme,
    state: BasketViewState,
    lines: List<*>,
    model: BasketViewModel,
    onProductClicked: (Any?) -> Unit,
    onAddToBasketClicked: (Any?) -> Unit,
    onAddToWishlistClicked: (Any?) -> Unit,
    onCheckoutClicked: (Any?) -> Unit,
    onShopClicked: (Any?) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
) {
    // Entries that are not ProductState are dropped. A list of only such entries counts as empty
    // and, once loading ends, shows the empty basket.
    val products = lines.filterIsInstance<ProductState>()
    Column(modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The theme title's text is used when present, otherwise the app's basket title.
            ThemedLabel(Modifier.weight(1f).padding(16.dp), theme.title?.text ?: stringResource(R.string.basket_title), theme.title)
            TextButton(onClick = { model.refreshBasket() }) { Text(stringResource(R.string.basket_refresh)) }
        }
        if (products.isEmpty() && !state.isLoading) {
            // EmptyBasket's callback has no argument, so Unit is handed to onShopClicked.
            EmptyBasket(theme) { onShopClicked(Unit) }
            return@Column
        }
        Column(Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState())) {
            for (line in products) {
                // A line whose quantity is not Known shows and counts from 0.
                val quantity = (line.basketQuantity as? ProductQuantityState.Known)?.quantity ?: 0
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                    ThemedLabel(Modifier.clickable { onProductClicked(line.id) }, line.productName, theme.productName)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // quantity − 1 is passed as it is. At 1 that gives 0, the same value the
                        // remove action sends.
                        TextButton(onClick = { onQuantityUpdated(line, quantity - 1) }) { Text("−") }
                        ThemedLabel(text = stringResource(R.string.basket_quantity, quantity), theme = theme.quantity)
                        // Plus goes through the add-to-basket callback with the line, not through
                        // onQuantityUpdated.
                        TextButton(onClick = { onAddToBasketClicked(line) }) { Text("+") }
                        // The price is the line's originalPrice text as is, not multiplied by the
                        // quantity as BasketLineRow does.
                        ThemedLabel(Modifier.weight(1f).padding(start = 8.dp), line.currentPrice.originalPrice, theme.price)
                    }
                    Row {
                        TextButton(onClick = { onAddToWishlistClicked(line) }) { Text(stringResource(R.string.basket_wishlist)) }
                        TextButton(onClick = { onQuantityUpdated(line, 0) }) { Text(stringResource(R.string.basket_remove)) }
                    }
                }
                HorizontalDivider()
            }
        }
        // Enabled by having product lines, and onCheckoutClicked receives the current view state.
        BasketCheckoutButton(state, theme, products.isNotEmpty()) { onCheckoutClicked(state) }
    }
}
