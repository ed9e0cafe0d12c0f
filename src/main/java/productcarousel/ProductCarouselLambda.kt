/*
 * Wraps one of three product list composables as a (Composer, Int) lambda so it can be invoked
 * later with its arguments already bound. Each public constructor stores the arguments for one
 * target and fixes a variant code through the private primary constructor: 0 for
 * ProductRecommendationCarousel, 1 for ProductCardRow and 2 for ProductCardList. invoke switches
 * on that code and forwards the stored fields plus the composer it receives. Only the fields that
 * the chosen constructor assigns are initialized, so each variant must read just its own group.
 */
package productcarousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import config.VennConfig
import app.support.CarouselSettings
import app.navigation.NavigationHandler
import app.paging.ImageLoader
import app.prefs.CellLayout
import app.support.ProductCardList
import app.support.ProductCardRow
import app.support.ProductRecommendationCarousel
import com.dorravex.android.ui.pdp.story.StoryViewModel
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.story.StoryTheme
import story.StoryActionLambda
import story.StoryActionLambda as ThankYouCallback

/**
 * variant selects the target in invoke. modifier, count, products and the two flag masks are used
 * by all three targets, so they live in the primary constructor, while everything else is
 * lateinit.
 */
class ProductCarouselLambda private constructor(
    private val variant: Int,
    private val modifier: Modifier,
    private val count: Int,
    private val products: List<Product>,
    private val changed: Int,
    private val defaults: Int,
) :
    Function2<
        Composer,
        Int,
        Unit,
    > {
    /**
     * These fields serve the card row and card list targets. itemModifier is set only by the row
     * constructor and placeholder only by the list constructor, and reading a lateinit that was
     * never assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var itemModifier: Modifier
    private lateinit var imageLoader: ImageLoader
    private lateinit var cardOrientation: ProductCardOrientation
    private lateinit var styles: VennStyles
    private lateinit var cellTheme: ProductCellTheme
    private lateinit var cellOptions: ProductCellOptions
    private lateinit var cellConfig: CellLayout
    private lateinit var onProductClick: Function1<Any?, Unit>
    private lateinit var onProductAction: Function1<Any?, Unit>
    private lateinit var onPrimaryItemEvent: Function1<Any?, Unit>
    private lateinit var onSecondaryItemEvent: Function1<Any?, Unit>
    private lateinit var onScroll: Function2<Any?, Any?, Unit>
    private lateinit var placeholder: @Composable () -> Unit

    /**
     * These fields serve the recommendation carousel target; they are assigned only by the variant
     * 0 constructor and stay uninitialized for the other two.
     */
    private lateinit var config: VennConfig
    private lateinit var imageConfig: ImageConfig
    private lateinit var carouselSettings: CarouselSettings
    private lateinit var theme: StoryTheme
    private lateinit var listState: MutableState<Boolean>
    private lateinit var productState: ProductState
    private lateinit var storyViewModel: StoryViewModel
    private lateinit var navigator: NavigationHandler
    private lateinit var actionHandler: StoryActionLambda
    private lateinit var itemCallbackA: ThankYouCallback
    private lateinit var itemCallbackB: ThankYouCallback
    private lateinit var scrollCallback: ActionCallback

    /**
     * Builds the card list form. It passes variant 2, so invoke falls into the else branch and
     * calls ProductCardList with the placeholder and no itemModifier.
     */
    constructor(
        modifier: Modifier,
        count: Int,
        imageLoader: ImageLoader,
        products: List<Product>,
        cardOrientation: ProductCardOrientation,
        styles: VennStyles,
        cellTheme: ProductCellTheme,
        cellOptions: ProductCellOptions,
        cellConfig: CellLayout,
        onProductClick: Function1<Any?, Unit>,
        onProductAction: Function1<Any?, Unit>,
        onPrimaryItemEvent: Function1<Any?, Unit>,
        onSecondaryItemEvent: Function1<Any?, Unit>,
        onScroll: Function2<Any?, Any?, Unit>,
        placeholder: @Composable () -> Unit,
        changed: Int,
        defaults: Int,
    ) : this(2, modifier, count, products, changed, defaults) {
        this.imageLoader = imageLoader
        this.cardOrientation = cardOrientation
        this.styles = styles
        this.cellTheme = cellTheme
        this.cellOptions = cellOptions
        this.cellConfig = cellConfig
        this.onProductClick = onProductClick
        this.onProductAction = onProductAction
        this.onPrimaryItemEvent = onPrimaryItemEvent
        this.onSecondaryItemEvent = onSecondaryItemEvent
        this.onScroll = onScroll
        this.placeholder = placeholder
    }

    /**
     * Builds the card row form with variant 1. It takes itemModifier instead of a placeholder,
     * which matches the arguments of the ProductCardRow call.
     */
    constructor(
        modifier: Modifier,
        itemModifier: Modifier,
        count: Int,
        imageLoader: ImageLoader,
        products: List<Product>,
        cardOrientation: ProductCardOrientation,
        styles: VennStyles,
        cellTheme: ProductCellTheme,
        cellOptions: ProductCellOptions,
        cellConfig: CellLayout,
        onProductClick: Function1<Any?, Unit>,
        onProductAction: Function1<Any?, Unit>,
        onPrimaryItemEvent: Function1<Any?, Unit>,
        onSecondaryItemEvent: Function1<Any?, Unit>,
        onScroll: Function2<Any?, Any?, Unit>,
        changed: Int,
        defaults: Int,
    ) : this(1, modifier, count, products, changed, defaults) {
        this.itemModifier = itemModifier
        this.imageLoader = imageLoader
        this.cardOrientation = cardOrientation
        this.styles = styles
        this.cellTheme = cellTheme
        this.cellOptions = cellOptions
        this.cellConfig = cellConfig
        this.onProductClick = onProductClick
        this.onProductAction = onProductAction
        this.onPrimaryItemEvent = onPrimaryItemEvent
        this.onSecondaryItemEvent = onSecondaryItemEvent
        this.onScroll = onScroll
    }

    /**
     * Builds the recommendation carousel form with variant 0, binding story dependencies such as
     * the view model, the navigator and the three item callbacks.
     */
    constructor(
        modifier: Modifier,
        products: List<Product>,
        config: VennConfig,
        imageConfig: ImageConfig,
        carouselSettings: CarouselSettings,
        theme: StoryTheme,
        listState: MutableState<Boolean>,
        productState: ProductState,
        storyViewModel: StoryViewModel,
        navigator: NavigationHandler,
        count: Int,
        actionHandler: StoryActionLambda,
        itemCallbackA: ThankYouCallback,
        itemCallbackB: ThankYouCallback,
        scrollCallback: ActionCallback,
        changed: Int,
        defaults: Int,
    ) : this(0, modifier, count, products, changed, defaults) {
        this.config = config
        this.imageConfig = imageConfig
        this.carouselSettings = carouselSettings
        this.theme = theme
        this.listState = listState
        this.productState = productState
        this.storyViewModel = storyViewModel
        this.navigator = navigator
        this.actionHandler = actionHandler
        this.itemCallbackA = itemCallbackA
        this.itemCallbackB = itemCallbackB
        this.scrollCallback = scrollCallback
    }

    /**
     * p2 is not read. Each call passes on the received composer and derives fresh flags from the
     * stored masks. changed has its lowest bit set, so 4 becomes 5 and 5 stays 5. Both masks then
     * go through the Compose runtime's updateChangedFlags before being passed on.
     */
    override operator fun invoke(p1: Composer, p2: Int) {
        // Any variant other than 0 or 1 reaches the list branch, but the constructors only produce
        // 0, 1 or 2.
        when (variant) {
            // Forwards every field bound by the variant 0 constructor, in that constructor's
            // parameter order.
            0 ->
                ProductRecommendationCarousel(
                    modifier,
                    products,
                    config,
                    imageConfig,
                    carouselSettings,
                    theme,
                    listState,
                    productState,
                    storyViewModel,
                    navigator,
                    count,
                    actionHandler,
                    itemCallbackA,
                    itemCallbackB,
                    scrollCallback,
                    p1,
                    updateChangedFlags(changed or 1),
                    updateChangedFlags(defaults),
                )
            // Passes itemModifier right after modifier. This branch never touches placeholder,
            // which the row constructor leaves unassigned.
            1 ->
                ProductCardRow(
                    modifier,
                    itemModifier,
                    count,
                    imageLoader,
                    products,
                    cardOrientation,
                    styles,
                    cellTheme,
                    cellOptions,
                    cellConfig,
                    onProductClick,
                    onProductAction,
                    onPrimaryItemEvent,
                    onSecondaryItemEvent,
                    onScroll,
                    p1,
                    updateChangedFlags(changed or 1),
                    updateChangedFlags(defaults),
                )
            else ->
                ProductCardList(
                    modifier,
                    count,
                    imageLoader,
                    products,
                    cardOrientation,
                    styles,
                    cellTheme,
                    cellOptions,
                    cellConfig,
                    onProductClick,
                    onProductAction,
                    onPrimaryItemEvent,
                    onSecondaryItemEvent,
                    onScroll,
                    placeholder,
                    p1,
                    updateChangedFlags(changed or 1),
                    updateChangedFlags(defaults),
                )
        }
    }
}
