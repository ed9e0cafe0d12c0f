package story

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import app.cart.addToBasket
import app.ui.compose3.onQuantityUpdated
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.api.product.Product
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.story.StoryTheme
import labels.invokeComposable

/**
 * The story page's body for [fragment]: the story product's images ([StoryFragment.renderProductImages])
 * in the config's story theme, its carousel's taps going to the page's view model (the one the fragment
 * loads the story with), as the product story's do.
 */
class StoryNavigation(private val fragment: StoryFragment) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        val model = ViewModelProvider(fragment)[ModularProductViewModel::class.java]
        val theme = fragment.vennConfig.theme.storyTheme.get(VennStyles.Hypatia) as StoryTheme? ?: return@invokeComposable
        val page = model.uiState.collectAsState().value
        fragment.renderProductImages(
            page.productInfo.productState, theme, remember { mutableStateOf(emptyList<List<Product>>()) }, remember { mutableStateOf(false) },
            { product -> model.wishlistRepository.toggleWishlist(product.id, null) },
            { product -> addToBasket(model.basketRepository, product.id, product.variations.firstOrNull { it.availableForSale }?.variationId, 1, null, null) },
            { product -> product.variations.firstOrNull { !it.availableForSale }?.let { model.subscribeToRestock(product.id, it.variationId) {} } },
            model::onQuantityUpdated,
        )
    }
}
