/*
 * Renders a story's product carousel as the content of an animated-visibility block, choosing
 * between a loading placeholder and the carousel itself. When the product list is empty it shows a
 * fixed-height box with a centered loading indicator; otherwise it hands the products, styles and
 * callbacks to ProductCarousel as a horizontal row of vertical cards. Both branches install a
 * press tracker that holds the shared listState flag true while a finger is down and false after
 * release or cancel. The placeholder branch also sets coroutineScope true on the first press.
 */
package productcarousel

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.story.StoryTheme
import config.VennConfig
import loading.LoadingIndicator
import app.navigation.NavigationHandler
import app.support.ProductCarousel
import app.support.ProductFormatter
import labels.invokeComposable
import story.StoryActionLambda
import story.StoryActionLambda as ThankYouCallback
import styling.background

/**
 * Implements the three-argument content lambda shape, so an instance can be passed where a content
 * block of the form (AnimatedVisibilityScope, composer, flags) is expected; every input is
 * captured at construction and read again on each invocation.
 */
class ProductCarouselContent(
    private val products: List<Product>,
    private val productState: ProductState,
    private val theme: StoryTheme,
    private val listState: MutableState<Boolean>,
    private val modifier: Modifier,
    private val config: VennConfig,
    private val navigator: NavigationHandler,
    private val actionHandler: StoryActionLambda,
    private val itemCallbackA: ThankYouCallback,
    private val itemCallbackB: ThankYouCallback,
    private val scrollCallback: ActionCallback,
    private val coroutineScope: MutableState<Boolean>,
) :
    Function3<
        AnimatedVisibilityScope,
        Composer?,
        Int,
        Unit,
    > {
    override operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer?, p2: Int) {
        // The composer must be non-null here; a null composer throws before anything is drawn.
        invokeComposable(composer!!) {
        println("ProductRecommendationCarousel1 " + products.size)
        println("ProductRecommendationCarousel2 " + ProductFormatter.describe(productState.product))

        // An empty list shows the loading indicator instead of cards, and the fixed 200 dp box
        // keeps layout space reserved while products arrive.
        if (products.isEmpty()) {
            Box(
                modifier =
                    Modifier
                        .height(200.dp)
                        .fillMaxWidth()
                        .background(theme.backgroundColor, RectangleShape)
                        .pointerInput(Unit) {
                            // Tracks presses on the loading placeholder
                            awaitEachGesture {
                                // requireUnconsumed = false lets a down event that a child has
                                // already consumed still count as a press.
                                awaitFirstDown(requireUnconsumed = false)
                                // coroutineScope is only set to true in this file and never reset
                                // here, so it only records that the placeholder was pressed at
                                // least once.
                                coroutineScope.value = true
                                listState.value = true
                                waitForUpOrCancellation()
                                // This runs after either a lift or a cancellation, so listState
                                // does not stay true once the gesture ends.
                                listState.value = false
                            }
                        },
            ) {
                LoadingIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = config.appTheme().loadingIndicatorColor.color,
                )
            }
        } else {
            // The first argument is passed as false and no title is given. Cards are 180 dp wide
            // inside a 350 dp high strip, and tapping one calls navigator.goToProduct.
            ProductCarousel(
                false,
                modifier
                    .fillMaxWidth()
                    .height(350.dp)
                    .background(theme.backgroundColor, RectangleShape)
                    .padding(vertical = 8.dp)
                    .pointerInput(Unit) {
                        // Tracks presses on the carousel
                        awaitEachGesture {
                            // This is the same press tracking as the placeholder, but it only
                            // drives listState and leaves coroutineScope untouched.
                            awaitFirstDown(requireUnconsumed = false)
                            listState.value = true
                            waitForUpOrCancellation()
                            listState.value = false
                        }
                    },
                title = null,
                products = products,
                cardOrientation = ProductCardOrientation.VERTICAL,
                orientation = Orientation.Horizontal,
                styles = VennStyles.getStyle(config.styles(), ScreenConfigurations.ProductGridCell),
                itemModifier = Modifier.width(180.dp),
                onProductClick = navigator::goToProduct,
                actionHandler = actionHandler,
                itemCallbackA = itemCallbackA,
                itemCallbackB = itemCallbackB,
                scrollCallback = scrollCallback,
                placeholder = {},
            )
        }
        }
    }
}
