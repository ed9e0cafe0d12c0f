/*
 * One composable lambda class serves five different bodies, chosen by contentId: an empty-field
 * label, the shop screen with its discover-more options, navigation items followed by caller
 * content, an orders navigation bar, and a dismissable dialog. The four untyped fields are
 * reinterpreted in each branch by casts, so callers must pass the types that branch expects or
 * invoke fails with a ClassCastException. The secondary constructor always selects id 4, which
 * lands in the else branch. Every branch first tests the change mask and C(), and when both hold
 * it only calls P() instead of emitting anything.
 */
package app.shop.ui

import com.dorravex.android.R
import app.lazylist.ComposeLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import callbacks.StateButtonContent
import callbacks.StateContent
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import com.dorravex.model.theme.orders.OrderTheme
import config.VennConfig
import content.ShopContent
import content.UiConfig
import events.StateLambda
import handlers.LabelAction
import k0.*
import l1.a
import l1.y_2
import options.DiscoverMoreOption
import orders.OrdersComposableSingletons
import orders.OrdersTrailingContent
import config.VennSharedPreferences
import config.savedEntries
import screens.ShopScreenKt
import app.navigation.ProductActionHandler
import shop.DiscoverMoreNostoAction
import shop.ShopFragment
import shop.ShopHostAction
import shop.ShopHostCallback
import shop.ShopUiState
import slots.SlotLambda
import orders.OrdersActions
import widgets.NavigationBarKt
import labels.Labels

class ShopScreenContent(
    private val state: Any?,
    private val items: Any?,
    private val content: Any?,
    private val colors: Any?,
    private val contentId: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Callers pass state, content, items, colors, and the arguments are forwarded to the primary
     * constructor by name. Id 4 routes them to the dialog branch, where state and content must be
     * MutableState and items and colors must be non-null Strings.
     */
    constructor(state: MutableState<*>, content: MutableState<*>, items: String?, colors: String?) : this(state, items, content, colors, 4)

    override fun invoke(composer: Composer, changed: Int) {
        when (contentId) {
            0 -> {
                // Only a masked value of exactly 2 together with a true C() skips the body; for
                // example, changed 3 masks to 3 and always renders.
                if ((changed and 0xb) == 2 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.d(x0.m.a, 1.0f)
                    val measurePolicy = N.s.e(x0.b_2.a, false)
                    val composerImpl = composer as k0.p_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = x0.a_2.d(composer, modifier)
                    val nodeConstructor = W0.j_2.b
                    // Z() here is balanced by the final p(true), and V(375480060) by p(false).
                    // These calls must keep this nesting order, or later groups are misaligned.
                    composerImpl.Z()
                    // O selects between l(nodeConstructor) and i0(). The X calls that follow run
                    // on either path.
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.i0()
                    }
                    k0.d_2.X(composer, measurePolicy, W0.j_2.f)
                    k0.d_2.X(composer, localMap, W0.j_2.e)
                    val setCompositeKeyHash = W0.j_2.g
                    // q runs only when O is true or L() differs from the captured
                    // compositeKeyHash, so an unchanged hash is not written again.
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        K0.D_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    k0.d_2.X(composer, materializedModifier, W0.j_2.d)
                    composerImpl.V(375480060)
                    // The label below is drawn only while this text is empty, so typing a single
                    // character removes it on the next composition.
                    val stateValue = (state as y_2).a.a
                    if (stateValue.length == 0) {
                        // The text falls back to an empty string when items is null. The style
                        // falls back to colors when content is null or has no placeholder.
                        // TextFieldDecorator passes its label, focusedTheme and labelTheme into
                        // these slots.
                        Labels.themedText(
                            null, null, 0, 0,
                            items as String? ?: "",
                            (content as TextFieldTheme?)?.placeholder ?: colors as LabelTheme?,
                            null, null, null, null, false, 0, null, false, null,
                            composer, 262144, 0, 32719
                        )
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
                return
            }
            1 -> {
                if ((changed and 0xb) == 2 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    // In this branch content holds the UI state and state is the fragment. items
                    // must be a C0.s and colors a MutableState.
                    val scrollState = content as MutableState<*>
                    val categoryListState = scrollState.value as ShopUiState
                    val headerState = state as ShopFragment
                    val categories = headerState.uiConfig()
                    val buttonLinker = headerState.buttonLinker
                    val nostoContext = headerState.shopContent.value as ShopContent
                    val onCategoryClicked = headerState.viewModel()::onItemClicked
                    // discoverMoreIndex picks the tag, and getOrNull turns an out-of-range index
                    // into a null tag; for example, index 3 on a two-tag list gives null. The
                    // first two options share this tag.
                    val nostoIndex = (scrollState.value as ShopUiState).discoverMoreIndex
                    val composerImpl = composer as k0.p_2
                    composerImpl.V(-104977056)
                    val nostoTag = (headerState.configProvider() as VennConfig)
                        .settings()
                        .discoverMoreNostoTags.getOrNull(nostoIndex)

                    // Colours are taken by position 0 to 3 from discoverMoreColours. A shorter
                    // list leaves the later options with a null colour; for example, two entries
                    // leave orders and share without one.
                    val colorRecent = (headerState.configProvider() as VennConfig)
                        .theme()
                        .discoverMoreColours.getOrNull(0)
                    val colorRecentVal = colorRecent?.color
                    val recentLabel = V5.f_2.m0(composerImpl, R.string.recently_viewed)
                    // The trailing 1 and 0 are the only difference between the recent and
                    // storefront actions, which otherwise receive the same fragment and tag.
                    val recentCallback = DiscoverMoreNostoAction(headerState, recentLabel, nostoTag, 1)
                    val recentPLPOption = DiscoverMoreOption(colorRecentVal, recentLabel, recentCallback)

                    val colorStoreFront = (headerState.configProvider() as VennConfig)
                        .theme()
                        .discoverMoreColours.getOrNull(1)
                    val colorStoreFrontVal = colorStoreFront?.color
                    val storeFrontLabel = V5.f_2.m0(composerImpl, R.string.discover_storefront)
                    val storeFrontCallback = DiscoverMoreNostoAction(headerState, storeFrontLabel, nostoTag, 0)
                    val storeFrontSlot = DiscoverMoreOption(colorStoreFrontVal, storeFrontLabel, storeFrontCallback)

                    val colorOrders = (headerState.configProvider() as VennConfig)
                        .theme()
                        .discoverMoreColours.getOrNull(2)
                    val colorOrdersVal = colorOrders?.color
                    val ordersLabel = V5.f_2.m0(composerImpl, R.string.my_orders)
                    // The orders and share options use different action classes from the first two
                    // and receive no tag.
                    val ordersCallback = ShopHostAction(headerState, 1)
                    val ordersPLPOption = DiscoverMoreOption(colorOrdersVal, ordersLabel, ordersCallback)

                    val colorShareApp = (headerState.configProvider() as VennConfig)
                        .theme()
                        .discoverMoreColours.getOrNull(3)
                    val colorShareAppVal = colorShareApp?.color
                    val shareLabel = V5.f_2.m0(composerImpl, R.string.share_app)
                    val shareCallback = LabelAction(4, headerState, shareLabel)
                    val sharePLPOption = DiscoverMoreOption(colorShareAppVal, shareLabel, shareCallback)

                    val preferences = headerState.vennSharedPreferences
                    val savedEntries = (preferences as VennSharedPreferences).savedEntries()

                    // the third option is only offered while the preferences hold entries
                    val topOptions = if (savedEntries.isNotEmpty()) {
                        listOf(recentPLPOption, storeFrontSlot, ordersPLPOption, sharePLPOption)
                    } else {
                        listOf(recentPLPOption, storeFrontSlot, sharePLPOption)
                    }
                    // Closes the group opened by V(-104977056) before the shopScreen call emits
                    // anything.
                    composerImpl.p(false)

                    val productStateMapper = headerState.productStateMapper
                    val customColumnSizeButtonTheme = (scrollState.value as ShopUiState).customColumnSizeButtonTheme
                    val onQueryChanged = headerState.viewModel()::setSearchQuery
                    // loggedIn must hold a Boolean here; a null value fails the cast.
                    val isLoggedIn = headerState.loggedIn.value as Boolean
                    val onAddToWishlistClicked = headerState.viewModel()::onAddToWishlistClicked
                    val onQuantityUpdate = headerState.viewModel()::onQuantityUpdated
                    // The three ShopHostCallback instances share the fragment and differ only in
                    // index. Indices 0, 1 and 2 go into the wishlist, basket and search slots of
                    // shopScreen.
                    val onBarcodeClick = ComposeLambda(17, headerState, colors as MutableState<*>)
                    val onWishlistClicked = ShopHostCallback(headerState, 0)
                    val onBasketClicked = ShopHostCallback(headerState, 1)
                    val onSearchClicked = ShopHostCallback(headerState, 2)

                    // main shop content rendered into discover screen
                    ShopScreenKt.shopScreen(
                        categoryListState,
                        categories,
                        buttonLinker,
                        nostoContext,
                        topOptions,
                        customColumnSizeButtonTheme,
                        onCategoryClicked,
                        onBarcodeClick,
                        onWishlistClicked,
                        productStateMapper,
                        onQueryChanged,
                        items as C0.s,
                        isLoggedIn,
                        onBasketClicked,
                        onAddToWishlistClicked,
                        onSearchClicked,
                        onQuantityUpdate,
                        composer,
                        1074037320,
                        48
                    )
                }
                return
            }
            2 -> {
                if ((changed and 0xb) == 2 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    // In this branch state must be a Modifier, items a nullable list of
                    // NavigationBarOptionsItem, colors a ProductActionHandler and content a
                    // Function3 taking the scope.
                    val alignment = x0.b_2.k
                    val rowMeasurePolicy = N.t0.b(N.m.e, alignment, composer, 54)
                    val composerImpl = composer as k0.p_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    // The caller's state is used as the modifier of the emitted node.
                    val contentModifier = x0.a_2.d(composer, this.state as Modifier)
                    val nodeConstructor = W0.j_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.i0()
                    }
                    k0.d_2.X(composer, rowMeasurePolicy, W0.j_2.f)
                    k0.d_2.X(composer, localMap, W0.j_2.e)
                    val setCompositeKeyHash = W0.j_2.g
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        K0.D_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    k0.d_2.X(composer, contentModifier, W0.j_2.d)
                    val rowScope = N.w0_2.a
                    // Emits one navigationBarItem per entry inside the V(612485681) group. The
                    // mapped list is discarded, and a null items emits nothing.
                    composerImpl.V(612485681)
                    (items as List<NavigationBarOptionsItem>?)?.map { navigationBarOptionsItem ->
                        NavigationBarKt.navigationBarItem(navigationBarOptionsItem, null, colors as ProductActionHandler, null, composer, 520, 10)
                    }
                    // After the item group closes, content is invoked with rowScope, so it comes
                    // after all items and before p(true) closes the node.
                    composerImpl.p(false)
                    (content as Function3<N.w0_2, Composer, Int, Unit>).invoke(rowScope, composer, 6)
                    composerImpl.p(true)
                }
                return
            }
            3 -> {
                if ((changed and 0xb) == 2 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    // In this branch state is the OrderTheme, content a UiConfig, colors an
                    // OrdersActions and items the ProductActionHandler.
                    val themeName = state as OrderTheme
                    val navBarTheme = themeName.navigationBar
                    val composerImpl = composer as k0.p_2
                    composerImpl.V(234502196)
                    // Leading content is built only when the theme's leading option list is empty;
                    // any entry in that list leaves it null. The V/p(false) group wraps just this
                    // choice.
                    val leadingContent = if (themeName.navigationBar.options.leading.isEmpty()) {
                        s0.b_2.c(1324490584, SlotLambda(25, themeName, content as UiConfig), composerImpl)
                    } else {
                        null
                    }
                    composerImpl.p(false)
                    val destinationContent = OrdersComposableSingletons.destinationContent
                    // Trailing content is always built. The destination slot reuses a shared
                    // singleton instead of a new lambda.
                    val trailingContent = s0.b_2.c(1168709841, OrdersTrailingContent(colors as OrdersActions, themeName), composerImpl)
                    NavigationBarKt.navigationBar(null, navBarTheme, items as ProductActionHandler, false, null, leadingContent, destinationContent, trailingContent, composerImpl, 14156352, 25)
                }
                return
            }
            else -> {
                if ((changed and 0xb) == 2 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    val composerImpl = composer as k0.p_2
                    composerImpl.V(-474522235)
                    // state and content must be MutableState, and items and colors must be
                    // non-null Strings for the DialogText casts below.
                    val selectedTabIndex = state as MutableState<*>
                    // A new StateLambda is created and stored with f0 when f(selectedTabIndex) is
                    // true or L() returns the k0.l.a sentinel. Otherwise the value returned by L()
                    // is reused.
                    val stateChanged = composerImpl.f(selectedTabIndex)
                    var remembered = composerImpl.L()
                    // the dismiss callback is remembered per state instance
                    if (stateChanged || remembered === k0.l.a) {
                        remembered = StateLambda(selectedTabIndex, 3)
                        composerImpl.f0(remembered)
                    }
                    val onDismiss = remembered as Function0<*>
                    composerImpl.p(false)
                    // The dialog receives four composable lambdas with fixed keys. Two are tied to
                    // selectedTabIndex, and two show the items and colors strings through
                    // DialogText variants 2 and 3.
                    x6.l.d(
                        onDismiss,
                        s0.b_2.c(-1215806474, StateButtonContent(selectedTabIndex, content as MutableState<*>, 3), composerImpl),
                        null,
                        s0.b_2.c(-2088217036, StateContent(selectedTabIndex, 3), composerImpl),
                        s0.b_2.c(-376938669, DialogText(items as String, 2), composerImpl),
                        s0.b_2.c(1334339698, DialogText(colors as String, 3), composerImpl),
                        null,
                        0L,
                        0L,
                        null,
                        composerImpl,
                        224304,
                        964
                    )
                }
                return
            }
        }
    }
}
