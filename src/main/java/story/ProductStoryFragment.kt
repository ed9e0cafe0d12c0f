package story

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import app.catalog.ProductCatalog
import app.navigation.Router
import app.paging.ImageLoader
import app.paging.UpsellItem
import app.support.StringResources
import app.ui.compose3.ScreenContentLambda
import base.BaseFragment
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.android.ui.pdp.story.StoryViewModel
import com.dorravex.model.api.product.MediaType
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.story.StoryTheme
import config.VennConfig
import currency.CurrencyFormatter
import images.RemoteImage
import labels.ThemedLabel
import labels.invokeComposable
import productcarousel.ProductCarouselContent
import progress.StoryProgressBar
import storylink.CollectionLinkButton
import theme.VennTheme

/**
 * The story of a product (the `PRODUCT_ID` argument), which the product page opens instead of
 * itself for a product tagged as a story: page by page the product's images (its media for a
 * `venn-story` product), each with the products of one of the story's collections (the product's
 * `collection_<handle>` tags) to add to the basket or the wishlist; the collection link button shows
 * them. Drawn by compose3's ScreenContentLambda (12: the page; 11: the link button's title).
 */
class ProductStoryFragment : BaseFragment() {

    private val productModel: ModularProductViewModel by viewModels()

    private val storyModel: StoryViewModel by viewModels()

    override fun getScreenName(): String = "Story"

    override fun isFullScreen(): Boolean = true

    /** The page's view model: the product the story shows. */
    fun productViewModel(): ModularProductViewModel = productModel

    /** The story's view model: its collection link. */
    fun storyViewModel(): StoryViewModel = storyModel

    /** The store's config. */
    fun configProvider(): VennConfig = productModel.vennConfig

    /** The wishlist that the story's products are added to. */
    val wishlistRepository: CurrencyFormatter
        get() = productModel.wishlistRepository

    /** Where the story's collections' products are read from. */
    val productsEndpoint: ProductCatalog
        get() = productModel.productsService

    /** Turns the story's products into the states the carousel shows. */
    val productStateMapper: ImageLoader
        get() = productModel.productStateMapper

    private val router: Router
        get() = (requireActivity() as MainActivity).router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productModel.loadProduct(arguments?.getString(ARG_PRODUCT_ID), null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val screenState = remember { mutableStateOf<Any?>(productModel.uiState.value) }
                val productsShown = remember { mutableStateOf<Any?>(false) }
                LaunchedEffect(Unit) { productModel.uiState.collect { screenState.value = it } }
                VennTheme.wrap(configProvider(), StringResources, false, { composer, _ ->
                    ScreenContentLambda(this@ProductStoryFragment, productsShown, screenState, 12).invoke(composer, 0)
                }, currentComposer, 0, 0)
            }
        }

    /** The story of a product tagged `venn-product-story`: its images. */
    fun productStoryContent(
        product: ProductState,
        theme: StoryTheme,
        pages: State<*>,
        productsShown: MutableState<Any?>,
        onWishlist: (Product) -> Unit,
        onBasket: (Product) -> Unit,
        onRestock: (Product) -> Unit,
        onQuantityUpdated: (Product, Int) -> Unit,
        composer: Composer,
        changed: Int,
    ) = invokeComposable(composer) {
        StoryPages(product, product.product?.images.orEmpty().map { it.url }, theme, pages, productsShown, onWishlist, onBasket, onRestock, onQuantityUpdated)
    }

    /** The story of a product tagged `venn-story`: the images among its media. */
    fun vennStoryContent(
        product: ProductState?,
        theme: StoryTheme,
        pages: State<*>,
        productsShown: MutableState<Any?>,
        onWishlist: (Product) -> Unit,
        onBasket: (Product) -> Unit,
        onRestock: (Product) -> Unit,
        onQuantityUpdated: (Product, Int) -> Unit,
        composer: Composer,
        changed: Int,
    ) = invokeComposable(composer) {
        val images = product?.product?.media.orEmpty().filter { it.type == MediaType.IMAGE }.map { it.src }
        StoryPages(product, images, theme, pages, productsShown, onWishlist, onBasket, onRestock, onQuantityUpdated)
    }

    /**
     * The story's pages: [images] one at a time with the progress bar (its end, or the close label,
     * leaves the story), and the products of the page's collection, shown by the collection link.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun StoryPages(
        product: ProductState?,
        images: List<String?>,
        theme: StoryTheme,
        pages: State<*>,
        productsShown: MutableState<Any?>,
        onWishlist: (Product) -> Unit,
        onBasket: (Product) -> Unit,
        onRestock: (Product) -> Unit,
        onQuantityUpdated: (Product, Int) -> Unit,
    ) {
        val current = remember { mutableIntStateOf(0) }
        val shown = productsShown as MutableState<Boolean>
        // Held down while a finger is on the product carousel: the page waits meanwhile.
        val pressed = remember { mutableStateOf(false) }
        Box(Modifier.fillMaxSize()) {
            RemoteImage(Modifier.fillMaxSize(), images.getOrNull(current.intValue), contentScale = ContentScale.Crop)
            Column(Modifier.fillMaxWidth()) {
                StoryProgressBar(images.size, current.intValue, theme.progress, shown.value || pressed.value, false, PAGE_MILLIS) {
                    if (current.intValue < images.lastIndex) current.intValue += 1 else close()
                }
                ThemedLabel(text = theme.closeButton?.text ?: "", labelTheme = theme.closeButton, onClick = ::close)
            }
            val page = (pages.value as List<List<UpsellItem>>?)?.getOrNull(current.intValue).orEmpty()
            Column(Modifier.align(Alignment.BottomCenter)) {
                if (product != null) {
                    CollectionLinkButton(shown, Modifier.padding(32.dp), storyModel.collectionLink(product), router) {
                        ScreenContentLambda(this@ProductStoryFragment, product, theme, 11).invoke(currentComposer, 0)
                    }
                }
                if (product != null) {
                    AnimatedVisibility(
                        shown.value,
                        content = composableOf<@Composable AnimatedVisibilityScope.() -> Unit>(
                            ProductCarouselContent(
                                page.mapNotNull { it.product.product }, product, theme, pressed, Modifier, configProvider(), router,
                                onWishlist as StoryActionLambda, onBasket as StoryActionLambda, onRestock as StoryActionLambda,
                                onQuantityUpdated, remember { mutableStateOf(false) },
                            ),
                        ),
                    )
                }
            }
        }
    }

    private fun close() = requireActivity().onBackPressedDispatcher.onBackPressed()

    /** [content] (an AnimatedVisibility content in the composer's form) as the composable it stands for, uncast. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> composableOf(content: Any): T = content as T

    companion object {
        const val ARG_PRODUCT_ID = "PRODUCT_ID"

        /** How long a story page shows before the next. */
        private const val PAGE_MILLIS = 5000L
    }
}
