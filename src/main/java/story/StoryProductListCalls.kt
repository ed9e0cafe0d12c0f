package story

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.story.StoryTheme
import config.VennConfig

/**
 * [StoryFragment.renderProductList] as its restart (callbacks2's `ProductComposableLambda` 1) hands
 * the captures: the products as a list of unknown elements (the products among them are shown) and
 * the visibility as the runtime's untyped state (it holds whether the list shows).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun StoryFragment.renderProductList(
    modifier: Modifier,
    products: List<*>,
    vennConfig: VennConfig,
    theme: StoryTheme,
    visibility: MutableState<Any?>,
    parentProductState: ProductState,
    onAddToWishlistClicked: (Product) -> Unit,
    onAddToBasketClicked: (Product) -> Unit,
    onSubscribeToRestockNotification: (Product) -> Unit,
    onQuantityUpdated: (Product, Int) -> Unit,
) = renderProductList(
    modifier, products.filterIsInstance<Product>(), vennConfig, theme, visibility as MutableState<Boolean>, parentProductState,
    onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestockNotification, onQuantityUpdated,
)
