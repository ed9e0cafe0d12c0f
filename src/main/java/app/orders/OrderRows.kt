package app.orders

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.fonts.Typefaces
import app.navigation.ProductActionHandler
import app.order.OrderState
import app.products.ProductStates
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.orders.OrderLineItems
import com.dorravex.model.theme.orders.OrderTheme
import components.ThemedText
import productcarousel.ActionDispatcher
import productcarousel.GoToProductReference
import productcarousel.OrderSelection

/**
 * The order's lines of [product]: each line's variation and quantity, in the line-items [theme].
 */
@Composable
fun LineItemsList(
    modifier: Modifier,
    product: ProductState,
    orderState: OrderState,
    theme: OrderLineItems,
    typefaces: Typefaces,
    linkHandler: ProductActionHandler,
) {
    Column(modifier) {
        orderState.lineItems.orEmpty().filter { it.productId == product.id }.forEach { line ->
            val variation = product.variations.firstOrNull { it.id == line.variationId }
            ThemedText(text = listOfNotNull(variation?.name, "× ${line.quantity}").joinToString(" "), theme = theme.title)
        }
    }
}

/**
 * One product row of an order: its name (which opens its page through [goToProduct]) and the
 * variation bought ([variationId]); a tap runs [onItemClick], a long press [onItemLongClick]. Its
 * buttons save it to the wishlist ([wishlistToggle], ActionDispatcher kind 14) and put one of the
 * variation in the basket ([addToBasket]).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OrderItem(
    product: ProductState,
    variationId: String?,
    theme: OrderTheme,
    productStates: ProductStates,
    goToProduct: GoToProductReference,
    wishlistToggle: ActionDispatcher,
    onItemClick: ProductClickHandler,
    onItemLongClick: ProductClickHandler,
    addToBasket: OrderSelection,
) {
    val variation = product.variations.firstOrNull { it.id == variationId }
    Row(
        Modifier.fillMaxWidth().combinedClickable(onClick = { onItemClick(product) }, onLongClick = { onItemLongClick(product) }),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            ThemedText(text = product.productName, theme = null, onClick = { goToProduct(product.id, true) })
            variation?.let { Text(it.name) }
        }
        IconButton(onClick = { wishlistToggle(product) }) { Icon(Icons.Filled.FavoriteBorder, contentDescription = null) }
        IconButton(onClick = { addToBasket(product.id, variationId, 1) }) { Icon(Icons.Filled.ShoppingCart, contentDescription = null) }
    }
}
