package story

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.navigation.Router
import clicks.noRippleClickable
import com.dorravex.model.api.product.Product
import com.dorravex.model.theme.story.StoryTheme
import config.VennConfig
import images.RemoteImage
import labels.ThemedLabel

/**
 * The products of the story's current page, side by side: each with its image and title (a tap
 * opens the product through [router]), its price, and its actions: add to the basket (or, when no
 * variation is for sale, ask to be told when it is back), add to the wishlist. The carousel's scroll
 * position is kept in [contentOffset], so it survives the carousel being hidden and shown;
 * [visibility] hides it again from its close action.
 */
@Composable
fun StoryProductCarousel(
    products: List<Product>,
    theme: StoryTheme,
    visibility: MutableState<Boolean>,
    modifier: Modifier,
    vennConfig: VennConfig,
    router: Router,
    onAddToWishlistClicked: (Product) -> Unit,
    onAddToBasketClicked: (Product) -> Unit,
    onSubscribeToRestockNotification: (Product) -> Unit,
    onQuantityUpdated: (Product, Int) -> Unit,
    contentOffset: MutableState<Float>,
) {
    val scroll = rememberScrollState(contentOffset.value.toInt())
    LaunchedEffect(scroll) {
        snapshotFlow { scroll.value }.collect { contentOffset.value = it.toFloat() }
    }
    Column(modifier.background(Color.White)) {
        ThemedLabel(text = "×", labelTheme = theme.closeButton, onClick = { visibility.value = false })
        Row(
            Modifier.horizontalScroll(scroll).padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            for (product in products) {
                val inStock = product.variations.any { it.availableForSale }
                val price = product.variations.firstOrNull()?.price
                Column(Modifier.width(140.dp)) {
                    RemoteImage(
                        Modifier.height(140.dp).noRippleClickable { router.goToProduct(product.id) },
                        product.images?.firstOrNull()?.url,
                        contentScale = ContentScale.Crop,
                    )
                    ThemedLabel(text = product.title, labelTheme = theme.titles, onClick = { router.goToProduct(product.id) })
                    if (price?.amount != null) {
                        ThemedLabel(text = listOfNotNull(price.amount, price.currencyCode).joinToString(" "), labelTheme = theme.titles)
                    }
                    if (inStock) {
                        ThemedLabel(text = "Add to basket", labelTheme = theme.defaultCollectionLinkButton, onClick = { onAddToBasketClicked(product) })
                    } else {
                        ThemedLabel(text = "Notify me", labelTheme = theme.defaultCollectionLinkButton, onClick = { onSubscribeToRestockNotification(product) })
                    }
                    ThemedLabel(text = "♡", labelTheme = theme.titles, onClick = { onAddToWishlistClicked(product) })
                }
            }
        }
    }
}
