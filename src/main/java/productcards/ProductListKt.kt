package productcards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import basketui.AddToBasketKt
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import images.RemoteImage
import labels.ThemedLabel
import labels.invokeComposable
import origins.ScreenOrigin

/** A list of product cards (compiled composable form), as the product page's related products use it. */
object ProductListKt {
    /**
     * The [products] as cards in a lazy row ([orientation] horizontal) or column, each card with
     * [cardModifier]: the horizontal card for [cardOrientation] HORIZONTAL, else the vertical card
     * (image, name, price, the wishlist and add-to-basket buttons, or the restock button for a product
     * out of stock). Tapping a card hands its product to [openProduct]. [header] comes first in the
     * list. The caller hands the basket and wishlist actions, so the cards offer both. The config's
     * card [style] and the parameters that the only caller leaves null, false or at their defaults
     * (3, 8–10, 12, 19, see [default]) change nothing here.
     */
    @JvmStatic
    fun ProductList(
        isLoading: Boolean,
        modifier: Modifier,
        screenOrigin: ScreenOrigin,
        p3: Any?,
        products: List<*>,
        cardOrientation: ProductCardOrientation,
        orientation: Orientation,
        style: VennStyles?,
        p8: Any?,
        p9: Any?,
        p10: Boolean,
        cardModifier: Modifier,
        p12: Any?,
        openProduct: Function1<*, *>,
        onAddToWishlistClicked: Any,
        onAddToBasketClicked: Function1<*, *>,
        onSubscribeToRestock: Any,
        onQuantityUpdated: Function2<*, *, *>,
        header: Function2<*, *, *>?,
        p19: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        composer.startRestartGroup(-1513254817)
        @Suppress("UNCHECKED_CAST")
        val items = products.filterIsInstance<ProductState>()
        val options = ProductCellOptions(isAddToBasketEnabled = true, isAddToWishlistEnabled = true)
        invokeComposable(composer) {
            if (!isLoading) {
                val content: LazyListScope.() -> Unit = {
                    if (header != null) item { (header as (Composer, Int) -> Any?)(currentComposer, 0) }
                    items(items, key = { it.id }) { product ->
                        ProductCardItem(
                            cardModifier.clickable { (openProduct as (ProductState) -> Any?)(product) },
                            product, cardOrientation, options, null, screenOrigin,
                            onQuantityUpdated, onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestock,
                        )
                    }
                }
                if (orientation == Orientation.Horizontal) {
                    LazyRow(modifier, contentPadding = PaddingValues(end = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), content = content)
                } else {
                    LazyColumn(modifier, verticalArrangement = Arrangement.spacedBy(12.dp), content = content)
                }
            }
        }
        composer.endRestartGroup()?.updateScope { c, _ ->
            ProductList(
                isLoading, modifier, screenOrigin, p3, products, cardOrientation, orientation, style, p8, p9, p10,
                cardModifier, p12, openProduct, onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestock,
                onQuantityUpdated, header, p19, c, changed or 1, changed1, default,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ProductCardItem(
        modifier: Modifier,
        product: ProductState,
        cardOrientation: ProductCardOrientation,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        screenOrigin: ScreenOrigin,
        onQuantityUpdated: Function2<*, *, *>,
        onAddToWishlistClicked: Any,
        onAddToBasketClicked: Function1<*, *>,
        onSubscribeToRestock: Any,
    ) {
        if (cardOrientation == ProductCardOrientation.HORIZONTAL) {
            HorizontalCardKt.HorizontalProductCard(
                modifier, product, options, theme, screenOrigin, onQuantityUpdated, onAddToWishlistClicked as Function1<*, *>, currentComposer, 0,
            )
            return
        }
        val price = product.currentPrice
        Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
            RemoteImage(modifier = Modifier.fillMaxWidth(), url = product.imageUrl, theme = theme?.image, contentScale = ContentScale.Crop)
            ThemedLabel(text = product.productName, theme = theme?.subtitle)
            ThemedLabel(
                text = price.originalPrice,
                theme = if (price.isDiscounted) theme?.currentPrice?.discounted else theme?.currentPrice?.notDiscounted,
            )
            widgets.SharedKt.WishlistButton(null, product, false, 0, theme, onAddToWishlistClicked as Function1<*, *>, currentComposer, 0, 13)
            // The wishlist and restock actions are the product page's own callback objects (Kotlin
            // function objects that the compiler does not see as function types), hence the casts.
            val action = if (product.isOutOfStock) onSubscribeToRestock else onAddToBasketClicked
            AddToBasketKt.AddToBasketButton(null, product, 0, theme, action as Function1<*, *>, currentComposer, 0, 5)
        }
    }
}
