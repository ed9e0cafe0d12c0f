package app.product.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.product.cell.ProductCellLambda
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import images.RemoteImage
import labels.ThemedLabel
import labels.invokeComposable
import productcard.ProductCardContent

/**
 * The product card of a list whose images its caller hands, in post-compiler form (its restart is
 * `app.product.cell.ProductCellLambda`): a pager over the [images] (their URLs; the product's own
 * images when none), then the product's name and price in the cell theme, [content] (a composable
 * of the composer and its flags) and the card's actions ([ProductCardContent.actions], no notify-me);
 * beside each other for a [ProductCardOrientation.HORIZONTAL] card, else one above the other.
 */
object ProductListContent {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun render(
        modifier: Modifier,
        state: ProductState,
        orientation: ProductCardOrientation?,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        inWishlist: Boolean,
        images: List<*>?,
        onWishlistClick: Function1<*, *>,
        content: Function2<*, *, *>?,
        onBasketClick: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        val c = composer.startRestartGroup(-902180622)
        val urls = images?.filterIsInstance<String>()?.ifEmpty { null } ?: state.imagesUrl
        invokeComposable(c) {
            val details: @Composable () -> Unit = {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    ThemedLabel(text = state.productName, theme = theme?.subtitle)
                    val price = state.currentPrice
                    ThemedLabel(
                        text = price.originalPrice,
                        theme = if (price.isDiscounted) theme?.currentPrice?.discounted else theme?.currentPrice?.notDiscounted,
                    )
                    (content as ((Composer, Int) -> Any?)?)?.invoke(currentComposer, 0)
                    ProductCardContent.actions(state, options, theme, inWishlist, onWishlistClick, onBasketClick, null)
                }
            }
            if (orientation == ProductCardOrientation.HORIZONTAL) {
                Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    imagePager(Modifier.width(120.dp), urls)
                    details()
                }
            } else {
                Column(modifier) {
                    imagePager(Modifier.fillMaxWidth(), urls)
                    details()
                }
            }
        }
        // The card's restart (one without images or content restarts itself).
        c.endRestartGroup()?.updateScope(
            if (images != null && content != null) {
                ProductCellLambda(
                    modifier, state, orientation, options, theme, inWishlist, images, onWishlistClick, content, onBasketClick,
                    changed,
                )
            } else {
                { next, _ ->
                    render(
                        modifier, state, orientation, options, theme, inWishlist, images, onWishlistClick, content, onBasketClick,
                        next, changed or 1,
                    )
                }
            },
        )
    }

    /** The [urls] as square pages, swiped sideways. */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun imagePager(modifier: Modifier, urls: List<String>) {
        val pagerState = rememberPagerState { urls.size }
        HorizontalPager(pagerState, modifier.aspectRatio(1f)) { page ->
            RemoteImage(modifier = Modifier.fillMaxSize(), url = urls[page], contentScale = ContentScale.Crop)
        }
    }
}
