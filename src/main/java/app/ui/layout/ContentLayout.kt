package app.ui.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.paging.ImageLoader
import app.ui.events.EventListener
import colors.ColorUtils
import com.dorravex.model.theme.base.LabelTheme
import common.EventHandler
import content.ShopContent
import content.UiConfig
import labels.ThemedLabel
import shop.ShopHostCallback

/**
 * The shop's "discover more" products ([shopContent]) inside the screen's [padding], on the
 * theme's background: the search, wishlist and basket actions, the picked option's title (in
 * [titleTheme]) and its products, each turned into its state by [productStateMapper]; a tap on a
 * product hands it to [onItemClicked], its heart to [onAddToWishlistClicked], its Add puts one in
 * the basket ([onQuantityUpdate]). A progress indicator stands in while the products load.
 */
@Composable
fun ContentLayout(
    uiConfig: UiConfig,
    shopContent: ShopContent,
    padding: PaddingValues,
    onItemClicked: EventHandler,
    titleTheme: LabelTheme,
    onWishlistClicked: ShopHostCallback,
    productStateMapper: ImageLoader,
    onBasketClicked: ShopHostCallback,
    onAddToWishlistClicked: EventHandler,
    onSearchClicked: ShopHostCallback,
    onQuantityUpdate: EventListener,
) {
    val background = Color(ColorUtils.parseColor(android.graphics.Color.WHITE, uiConfig.theme.backgroundColor?.color))
    val products = remember(shopContent.products) { shopContent.products.map { productStateMapper.toProductState(it, false) } }
    LazyColumn(Modifier.fillMaxSize().background(background), contentPadding = padding) {
        item {
            Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                ThemedLabel(text = "Search", theme = null, onClick = { onSearchClicked() })
                ThemedLabel(text = "Wishlist", theme = null, onClick = { onWishlistClicked() })
                ThemedLabel(text = "Basket", theme = null, onClick = { onBasketClicked() })
            }
        }
        shopContent.title?.let { title -> item { ThemedLabel(Modifier.padding(16.dp, 12.dp), title, titleTheme) } }
        if (shopContent.loading) {
            item { CircularProgressIndicator(Modifier.padding(16.dp)) }
        }
        items(products, key = { "product-" + it.id }) { product ->
            Row(Modifier.fillMaxWidth().padding(16.dp, 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                ThemedLabel(Modifier.weight(1f), product.productName, null, onClick = { onItemClicked(product) })
                ThemedLabel(text = "♡", theme = null, onClick = { onAddToWishlistClicked(product) })
                ThemedLabel(text = "Add", theme = null, onClick = { onQuantityUpdate.onQuantityUpdated(product, 1) })
            }
        }
    }
}
