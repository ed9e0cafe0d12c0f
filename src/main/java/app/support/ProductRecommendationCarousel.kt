package app.support

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.navigation.NavigationHandler
import com.dorravex.android.ui.pdp.story.StoryViewModel
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.story.StoryTheme
import config.VennConfig
import images.RemoteImage
import labels.ThemedLabel
import labels.invokeComposable
import productcarousel.ProductCarouselContent
import productcarousel.ProductCarouselLambda
import story.StoryActionLambda

/** How the story's recommendation carousel shows: its products slide in while [visible]. */
data class CarouselSettings(val visible: Boolean)

/**
 * The story's recommendation carousel, in post-compiler form (bit 0 of [default] leaves the modifier
 * out): the collection's image ([imageConfig], in the theme's collection link image) and title (the
 * story's collection link for [productState]), then, while [settings] show it, the first [count]
 * [products] sliding in as the story's product carousel ([ProductCarouselContent]: cards that open
 * the product through [navigator], the wishlist, basket and restock actions, and [pressed] true while
 * a finger is on them).
 */
@Suppress("UNCHECKED_CAST")
fun ProductRecommendationCarousel(
    modifier: Modifier,
    products: List<Product>,
    config: VennConfig,
    imageConfig: ImageConfig,
    settings: CarouselSettings,
    theme: StoryTheme,
    pressed: MutableState<Boolean>,
    productState: ProductState,
    storyViewModel: StoryViewModel,
    navigator: NavigationHandler,
    count: Int,
    onWishlist: StoryActionLambda,
    onBasket: StoryActionLambda,
    onRestock: StoryActionLambda,
    onQuantityUpdated: (Product, Int) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val c = composer.startRestartGroup(-215905412)
    invokeComposable(c) {
        val placeholderPressed = remember { mutableStateOf(false) }
        Column {
            RemoteImage(url = imageConfig.url, theme = theme.defaultCollectionLinkImage)
            storyViewModel.collectionTitle(productState)?.let { ThemedLabel(text = it, theme = theme.titles) }
            AnimatedVisibility(
                settings.visible,
                content = ProductCarouselContent(
                    products.take(count), productState, theme, pressed, if (default and 1 != 0) Modifier else modifier, config,
                    navigator, onWishlist, onBasket, onRestock, onQuantityUpdated, placeholderPressed,
                ) as @Composable AnimatedVisibilityScope.() -> Unit,
            )
        }
    }
    c.endRestartGroup()?.updateScope(
        ProductCarouselLambda(
            modifier, products, config, imageConfig, settings, theme, pressed, productState, storyViewModel, navigator, count,
            onWishlist, onBasket, onRestock, onQuantityUpdated, changed, default,
        ),
    )
}
