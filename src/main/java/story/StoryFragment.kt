/*
 * Shows a full-screen product story: it loads a product by the "storyId" argument, then pages
 * through that product's media or images one item at a time. Tap zones step back and forward, and
 * a timer or progress bar moves to the next item. A product carousel and collection-link button
 * sit over each item. The composables share MutableState holders that the caller passes in.
 * productVisibility is true while the product list is showing: it pauses video and auto-advance,
 * and every tap sets it back to false. carouselProducts is an outer list indexed in step with the
 * current item, so item n shows carouselProducts[n].
 */
package story

import base.BaseFragment
import app.login.api.AccountApiClient
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.android.ui.pdp.story.StoryViewModel
import com.dorravex.model.api.product.MediaType
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.story.StoryTheme
import config.VennConfig
import currency.CurrencyFormatter
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.paging.ImageLoader
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import labels.ThemedLabel
import clicks.noRippleClickable as clickableWithoutRipple
import app.navigation.Router
import progress.StoryProgressBar
import images.RemoteImage
import screen.ScreenState
import storylink.CollectionLinkButton

@AndroidEntryPoint
class StoryFragment : BaseFragment() {

    /**
     * Both view models are scoped to this fragment, so they live as long as it does and are not
     * shared with the activity or with sibling fragments.
     */
    private val storyViewModel: StoryViewModel by viewModels<com.dorravex.android.ui.pdp.story.StoryViewModel>(ownerProducer = { this })

    private val modularViewModel: ModularProductViewModel by viewModels(ownerProducer = { this })

    /**
     * Read once, on first use. requireArguments throws if no arguments bundle was set. A missing
     * key gives null, which is passed straight on to loadProduct.
     */
    private val storyId: String? by lazy {
        requireArguments().getString("storyId")
    }

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var screenState: ScreenState

    @Inject
    lateinit var accountApiClient: AccountApiClient

    @Inject
    lateinit var currencyFormatter: CurrencyFormatter

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var router: Router

    override fun getScreenName(): String
        = "StoryFragment"

    override val keepsSystemBars: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here rather than in onCreateView runs the request once per fragment instance,
        // not again each time the view is recreated.
        modularViewModel.loadProduct(storyId, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is built in code with the fragment's context, so no layout inflation or
        // container parent is involved.
        val composeView = ComposeView(requireContext())
        // Resolve the scope from the hosting fragment, falling back to the hosting activity.
        val scope = try {
            // findFragment throws IllegalStateException when no fragment is tagged on this view or
            // its parents, and that exception sends control to the activity-based fallback below.
            composeView.findFragment<Fragment>().lifecycleScope
        } catch (e: IllegalStateException) {
            // Under Hilt the context can be a FragmentContextWrapper. Its baseContext is cast to
            // AppCompatActivity, and only IllegalStateException is caught around this block, so a
            // failing cast propagates to the caller.
            when (composeView.context) {
                is ViewComponentManager.FragmentContextWrapper ->
                    ((composeView.context as ViewComponentManager.FragmentContextWrapper).baseContext as AppCompatActivity).lifecycleScope
                is AppCompatActivity -> (composeView.context as AppCompatActivity).lifecycleScope
                else -> throw IllegalStateException("Unknown context")
            }
        }
        // The coroutine belongs to whichever lifecycle scope was found above, so it is cancelled
        // when that owner is destroyed.
        scope.launch {
            composeView.setContent {
            }
        }

        return composeView
    }

    /**
     * Draws the collection-link button unless the product hides it, then the product carousel.
     * Both are bound to the same visibility state, which the tap zones in the callers also change.
     */
    @Composable
    fun renderProductList(
        modifier: Modifier,
        products: List<Product>,
        vennConfig: VennConfig,
        theme: StoryTheme,
        visibility: MutableState<Boolean>,
        parentProductState: ProductState,
        onAddToWishlistClicked: (Product) -> Unit,
        onAddToBasketClicked: (Product) -> Unit,
        onSubscribeToRestockNotification: (Product) -> Unit,
        onQuantityUpdated: (Product, Int) -> Unit,
    ) {
        // The carousel's scroll offset is remembered here rather than inside the carousel, so it
        // survives the carousel leaving composition when AnimatedVisibility hides it.
        val contentOffset = remember { mutableStateOf(0f) }
        val collectionLink = storyViewModel.collectionLink(parentProductState)
        // A null product, null tag list or missing tag all give false, so the button is shown
        // unless the tag is present.
        val hideCta = parentProductState.product?.tagsSeparated?.contains("venn-hide-cta") == true
        if (!hideCta) {
            val storyCollectionLinkConfig = vennConfig.appConfig().storyCollectionLinkConfig
            // Thumbnail priority: the view model's collection-link image, then its collection-link
            // product image, then the theme default. With none of these, or with the config
            // missing or disabled, the button gets an empty Spacer instead.
            if (storyCollectionLinkConfig != null && storyCollectionLinkConfig.enabled) {
                if (storyViewModel.collectionLinkImage(parentProductState) != null) {
                    CollectionLinkButton(visibility, modifier.padding(32.dp), collectionLink, router) {
                        RemoteImage(Modifier.fillMaxSize(), storyViewModel.collectionLinkImage(parentProductState))
                    }
                } else if (storyViewModel.collectionLinkProductImage(parentProductState) != null) {
                    CollectionLinkButton(visibility, modifier.padding(32.dp), collectionLink, router) {
                        RemoteImage(Modifier.fillMaxSize(), storyViewModel.collectionLinkProductImage(parentProductState))
                    }
                } else if (theme.defaultCollectionLinkImage != null) {
                    CollectionLinkButton(visibility, modifier.padding(32.dp), collectionLink, router) {
                        RemoteImage(Modifier.fillMaxSize(), theme.defaultCollectionLinkImage?.url)
                    }
                } else {
                    CollectionLinkButton(visibility, modifier.padding(32.dp), collectionLink, router) {
                        Spacer(Modifier.fillMaxSize())
                    }
                }
            } else {
                CollectionLinkButton(visibility, modifier.padding(32.dp), collectionLink, router) {
                    Spacer(Modifier.fillMaxSize())
                }
            }
        }
        // The carousel is composed only while visibility.value is true, and heightIn caps it at
        // 300dp whatever height the products would take.
        AnimatedVisibility(visible = visibility.value, modifier = modifier.heightIn(max = 300.dp)) {
            StoryProductCarousel(
                products = products,
                theme = theme,
                visibility = visibility,
                modifier = modifier,
                vennConfig = vennConfig,
                router = router,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onAddToBasketClicked = onAddToBasketClicked,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                onQuantityUpdated = onQuantityUpdated,
                contentOffset = contentOffset,
            )
        }
    }

    /**
     * Steps through product.media, showing an image with a fixed 5000 ms duration or a video whose
     * duration comes from the player. A LaunchedEffect timer advances the index while the product
     * list is hidden.
     */
    @Composable
    fun renderProductMedia(
        product: ProductState,
        theme: StoryTheme,
        carouselProducts: MutableState<List<List<Product>>>,
        productVisibility: MutableState<Boolean>,
        onAddToWishlistClicked: (Product) -> Unit,
        onAddToBasketClicked: (Product) -> Unit,
        onSubscribeToRestockNotification: (Product) -> Unit,
        onQuantityUpdated: (Product, Int) -> Unit,
    ) {
        Box {
            // The index and duration live only while this composable stays in composition. Leaving
            // and re-entering restarts the story at item 0 with 5000 ms.
            val currentIndex = remember { mutableStateOf(0) }
            val duration = remember { mutableStateOf(5000L) }
            Box {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
                    // With no product or no media, getOrNull below yields null and the else branch
                    // draws nothing, while the counter reads "01/00".
                    val media = product.product?.media ?: emptyList()
                    Column(Modifier.fillMaxWidth().fillMaxHeight(), horizontalAlignment = Alignment.Start) {
                        Row(
                            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 0.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Column {
                                // Each "|" in the product name becomes a line break, so the title
                                // can span several lines.
                                ThemedLabel(
                                    text = product.productName.replace("|", "\n"),
                                    labelTheme = theme.progress.label,
                                    singleLine = false,
                                )
                                ThemedLabel(
                                    text = "${(currentIndex.value + 1).toString().padStart(2, '0')}/${media.size.toString().padStart(2, '0')}",
                                    labelTheme = theme.progress.label,
                                    singleLine = false,
                                )
                            }
                            Spacer(Modifier.weight(1f))
                            // Falls back to empty text when the theme has no close button. A click
                            // dispatches a back press, which pops this screen the same way the
                            // system back button does.
                            ThemedLabel(
                                text = theme.closeButton?.text ?: "",
                                labelTheme = theme.closeButton,
                                onClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                                singleLine = false,
                            )
                        }
                        Box(Modifier.weight(1f)) {
                            // getOrNull keeps an index past the list from throwing, which matters
                            // because media can change under a remembered index.
                            when (media.getOrNull(currentIndex.value)?.type) {
                                MediaType.IMAGE -> {
                                    RemoteImage(
                                        Modifier.fillMaxSize(),
                                        media[currentIndex.value].src,
                                        null,
                                        contentScale = ContentScale.Crop,
                                    )
                                    // Written on every composition of an image, so the timer goes
                                    // back to 5000 ms after a video has set its own length.
                                    duration.value = 5000L
                                }
                                // key forces a new VideoView for each index: AndroidView runs its
                                // factory only once per key, so without it the first video's path
                                // would keep playing.
                                MediaType.VIDEO -> key(currentIndex.value) {
                                    // The update block runs on recomposition and pauses the video
                                    // while the product list is showing, resuming it when the list
                                    // is hidden.
                                    AndroidView(
                                        factory = { context ->
                                            VideoView(context).apply {
                                                setVideoPath(media[currentIndex.value].src)
                                                // Once prepared, duration takes the clip length in
                                                // milliseconds, and playback starts only then.
                                                setOnPreparedListener { player ->
                                                    duration.value = player.duration.toLong()
                                                    player.start()
                                                }
                                            }
                                        },
                                        update = { view ->
                                            if (productVisibility.value) view.pause() else view.start()
                                        },
                                    )
                                }
                                else -> {}
                            }
                            // Three zones cover the media: 100dp on the left goes back, 100dp on
                            // the right goes forward, and the middle is clickable only while the
                            // product list is showing, where a tap just hides it.
                            Row(Modifier.fillMaxWidth().fillMaxHeight()) {
                                Column(
                                    Modifier.width(100.dp).fillMaxHeight().clickableWithoutRipple {
                                        productVisibility.value = false
                                        // Stops at the first item; there is no wrap-around.
                                        if (currentIndex.value > 0) currentIndex.value -= 1
                                    },
                                ) {
                                }
                                var middleModifier = Modifier.fillMaxHeight().weight(1f)
                                if (productVisibility.value) {
                                    middleModifier = middleModifier.clickableWithoutRipple {
                                        productVisibility.value = false
                                    }
                                }
                                Spacer(middleModifier)
                                Column(
                                    Modifier.width(100.dp).fillMaxHeight().clickableWithoutRipple {
                                        productVisibility.value = false
                                        // Stops at the last item. Unlike the image version,
                                        // reaching the end does not close the screen.
                                        if (currentIndex.value < media.lastIndex) currentIndex.value += 1
                                    },
                                ) {
                                }
                            }
                        }
                    }
                    Column(
                        Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Picks the products for the current media index, or none when
                        // carouselProducts has fewer entries than media.
                        val products = carouselProducts.value.getOrNull(currentIndex.value) ?: emptyList()
                        renderProductList(
                            Modifier,
                            products,
                            vennConfig,
                            theme,
                            productVisibility,
                            product,
                            onAddToWishlistClicked,
                            onAddToBasketClicked,
                            onSubscribeToRestockNotification,
                            onQuantityUpdated,
                        )
                        // The timer exists only while the product list is hidden. Showing the list
                        // removes the effect and cancels the delay, and hiding it again starts a
                        // full new delay for the same item.
                        AnimatedVisibility(visible = !productVisibility.value) {
                            // Advances to the next media item once the current one has been shown long enough.
                            LaunchedEffect(currentIndex.value) {
                                delay(duration.value)
                                // At the last item the effect ends without advancing, so the story
                                // rests there.
                                if (currentIndex.value < media.lastIndex) currentIndex.value += 1
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Image-only variant: it walks product.images, lets StoryProgressBar decide when to advance,
     * and closes the screen after the last image.
     */
    @Composable
    fun renderProductImages(
        state: ProductState?,
        theme: StoryTheme,
        carouselProducts: MutableState<List<List<Product>>>,
        productVisibility: MutableState<Boolean>,
        onAddToWishlistClicked: (Product) -> Unit,
        onAddToBasketClicked: (Product) -> Unit,
        onSubscribeToRestockNotification: (Product) -> Unit,
        onQuantityUpdated: (Product, Int) -> Unit,
    ) {
        // Nothing in this composable writes duration, so every image gets 5000 ms here.
        val currentIndex = remember { mutableIntStateOf(0) }
        val duration = remember { mutableLongStateOf(5000L) }
        // This tag is passed to StoryProgressBar as its hide flag. A missing product or tag list
        // counts as not tagged.
        val hideProgressViews = state?.product?.tagsSeparated?.contains("venn-hide-progress-views") == true
        Box(Modifier.fillMaxSize()) {
            val images = state?.product?.images ?: emptyList()
            // Images are drawn only when the list is non-empty, so images[currentIndex] is never
            // read on an empty list. The product list below is still rendered either way, once
            // the product has loaded.
            if (images.isNotEmpty()) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
                    RemoteImage(
                        Modifier.fillMaxSize(),
                        images[currentIndex.intValue].url,
                        contentScale = ContentScale.Crop,
                    )
                    Column(Modifier.fillMaxWidth().fillMaxHeight(), horizontalAlignment = Alignment.Start) {
                        // Takes the image count, the current index, the theme, a pause flag (true
                        // while the product list shows), the hide flag and the duration. Its
                        // callback either advances one image or, on the last image, dispatches a
                        // back press to close the story.
                        StoryProgressBar(
                            images.size,
                            currentIndex.intValue,
                            theme.progress,
                            productVisibility.value,
                            hideProgressViews,
                            duration.longValue,
                            {
                                if (currentIndex.intValue < images.lastIndex) {
                                    currentIndex.intValue += 1
                                } else {
                                    requireActivity().onBackPressedDispatcher.onBackPressed()
                                }
                            },
                        )
                        Row(Modifier.fillMaxWidth().padding(end = 16.dp)) {
                            Spacer(Modifier.weight(1f))
                            // Here the click sits on a wrapping Box rather than on the label, so
                            // the whole box area responds to taps.
                            Box(Modifier.clickableWithoutRipple { requireActivity().onBackPressedDispatcher.onBackPressed() }) {
                                ThemedLabel(
                                    text = theme.closeButton?.text ?: "",
                                    labelTheme = theme.closeButton,
                                    singleLine = false,
                                )
                            }
                        }
                        // Same tap zones as the media variant: each tap hides the product list,
                        // and the side zones move the index within 0..lastIndex.
                        Row(Modifier.fillMaxWidth()) {
                            Column(
                                Modifier.width(100.dp).fillMaxHeight().clickableWithoutRipple {
                                    productVisibility.value = false
                                    if (currentIndex.intValue > 0) currentIndex.intValue -= 1
                                },
                            ) {
                            }
                            var middleModifier = Modifier.fillMaxHeight().weight(1f)
                            if (productVisibility.value) {
                                middleModifier = middleModifier.clickableWithoutRipple {
                                    productVisibility.value = false
                                }
                            }
                            Spacer(middleModifier)
                            Column(
                                Modifier.width(100.dp).fillMaxHeight().clickableWithoutRipple {
                                    productVisibility.value = false
                                    if (currentIndex.intValue < images.lastIndex) currentIndex.intValue += 1
                                },
                            ) {
                            }
                        }
                    }
                }
            }
            // carouselProducts is indexed in step with the image index. A missing entry yields an
            // empty product list. Until the product has loaded there is no list to render.
            val products = carouselProducts.value.getOrNull(currentIndex.intValue) ?: emptyList()
            // Until the product has loaded, state is null and no product list or collection link
            // is drawn; after that it shows even when there are no images.
            if (state != null) renderProductList(
                Modifier.align(Alignment.BottomCenter),
                products,
                vennConfig,
                theme,
                productVisibility,
                state,
                onAddToWishlistClicked,
                onAddToBasketClicked,
                onSubscribeToRestockNotification,
                onQuantityUpdated,
            )
        }
    }

} // class StoryFragment
