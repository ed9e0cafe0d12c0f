package productcards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import images.RemoteImage
import labels.ThemedLabel
import labels.invokeComposable
import origins.ScreenOrigin

/** The horizontal product card (compiled composable form). */
object HorizontalCardKt {
    /**
     * A product across the card: its image on the left (the cell [theme]'s image size, else 96 dp
     * wide), then its name, its price (the discounted or plain price theme) and, when [options] allow
     * adding to the basket, the basket quantity with − and + buttons that hand the product and its
     * new quantity to [onQuantityUpdated]; with the wishlist allowed, a wishlist button at the end,
     * which hands the product to [onAddToWishlistClicked]. [screenOrigin] is the screen it is on.
     */
    @JvmStatic
    fun HorizontalProductCard(
        modifier: Modifier,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        screenOrigin: ScreenOrigin,
        onQuantityUpdated: Function2<*, *, *>,
        onAddToWishlistClicked: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(1459212370)
        @Suppress("UNCHECKED_CAST")
        val updateQuantity = onQuantityUpdated as (ProductState, Int) -> Any?
        val quantity = (state.basketQuantity as? ProductQuantityState.Known)?.quantity ?: 0
        val price = state.currentPrice
        val priceTheme = if (price.isDiscounted) theme?.currentPrice?.discounted else theme?.currentPrice?.notDiscounted
        invokeComposable(composer) {
            Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                RemoteImage(
                    modifier = if (theme?.image?.width == null) Modifier.width(96.dp) else Modifier,
                    url = state.imageUrl,
                    theme = theme?.image,
                    contentScale = ContentScale.Crop,
                )
                Column(Modifier.weight(1f).padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    ThemedLabel(text = state.productName, theme = theme?.subtitle)
                    ThemedLabel(text = price.originalPrice, theme = priceTheme)
                    if (options.isAddToBasketEnabled && !state.isOutOfStock) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            TextButton(onClick = { updateQuantity(state, quantity - 1) }, enabled = quantity > 0) { Text("−") }
                            Text(quantity.toString())
                            TextButton(onClick = { updateQuantity(state, quantity + 1) }) { Text("+") }
                        }
                    }
                }
                if (options.isAddToWishlistEnabled) {
                    widgets.SharedKt.WishlistButton(null, state, false, 0, theme, onAddToWishlistClicked, currentComposer, 0, 13)
                }
            }
        }
        composer.endRestartGroup()?.updateScope { c, _ ->
            HorizontalProductCard(modifier, state, options, theme, screenOrigin, onQuantityUpdated, onAddToWishlistClicked, c, changed or 1)
        }
    }
}
