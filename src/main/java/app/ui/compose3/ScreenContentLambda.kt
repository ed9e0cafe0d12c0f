/*
 * Packs thirty branches of screen content, grid layout arithmetic and callbacks into one
 * two-argument function: invoke reads switchId and either runs a branch inline or forwards p1 and
 * p2 to a private helper, and each branch casts arg1, arg2 and arg3 to the types it expects. In
 * most branches p1 is the Composer and p2 a Number that is tested together with p_2.C() before the
 * body runs. Cases 9, 14, 15 and 16 take a drag position, layout inputs or a category with an
 * index instead. The secondary constructor stores methodName, args and className as arg1 to arg3
 * with switchId 26, which is the order invokeComposable reads them back in.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.compose3

import com.dorravex.android.R
import account.AccountAction
import account.AccountCallback
import account.AccountEffect
import account.AccountNavigation
import account.AccountScreens
import account.AccountSettingsFragment
import account.AccountSlots
import app.account.presentation.AccountUiState
import account.FooterLinkLambda
import accountdefault.DefaultAccountScreens
import accountlinks.LinkedAccountScreens
import accountstyles.AccountLayouts
import app.account.AccountTopBarContent
import app.account.AccountFragment
import app.account.AccountActionHandler
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Q
import blog.BlogLambda
import blog.BlogListFragment
import blog.BlogPostFragment
import blog.BlogSlots
import app.actions.W1_2
import app.actions.b0_2
import app.actions.j1_2
import app.actions.q3_2
import callbacks.CallbackLambda
import catalog.BasketIconLambda
import app.ui.compose4.BrandsFragment
import catalog.BrandsIconLambda
import catalog.OrdersListLambda
import catalog.ProductMappingLambda
import clicks.ClickLambda
import com.dorravex.android.feature.brands.BrandsViewModel
import com.dorravex.android.ui.SplashActivity
import com.dorravex.android.ui.pdp.story.StoryViewModel
import com.dorravex.model.api.Category
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ModuleType
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.shared.OptionsSelectorItemValue
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.StyledTheme
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.brands.BrandsTheme
import com.dorravex.model.theme.brands.FavouriteBrandsTheme
import com.dorravex.model.theme.login.ToolbarStyle
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.model.theme.plp.ProductListTheme
import com.dorravex.model.theme.settings.SettingsTheme
import com.dorravex.model.theme.shop.ShopTheme
import com.dorravex.model.theme.story.StoryTheme
import com.dorravex.model.vlayout.OptionDisplayType
import com.dorravex.model.vlayout.VOptionsSelector
import com.dorravex.orders.OrdersViewModel
import common.CommonLambda
import common.CommonSlots
import config.VennConfig
import D0.a
import E0.P_2
import host.ComponentLocals
import host.VennComposeHost
import java.util.Arrays
import K.c1_2
import K.f1_2
import K0.D_2
import k0.X_2
import k0.p_2
import k0.*
import k0.w_2
import kj.A_2
import kj.e0
import kj.k0_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import labels.Labels
import widgets.NavigationBarKt
import app.support.AppHelpers
import app.paging.ProductsListState
import loading.LoadingIndicators
import locals.ConfigLocals
import locals.ResourceLocals
import locals.ThemeLocals
import backgrounds.BackgroundModifiers
import N.s
import N.z_2
import N.*
import P.*
import s1.*
import navigation.ActionBarType
import app.ui.screens.ScreenContentLambda as NavSlotLambda
import options.OptionComponents
import app.orders.OrdersFragment
import ordersui.OrdersLocals
import app.product.ui2.ProductFragment
import pdp.ProductActionLambda
import pdp.ProductEventLambda
import app.product.ui2.ProductScreenState
import app.product.ui2.ProductActionLambda as ProductStateLambda
import pdp.ProductValueLambda
import app.prefs.PreferenceStore
import productlist.ProductListFragment
import productlist.ProductListToolbar
import productscreen.ProductScreens
import productsheet.ActionLambda
import productsheet.OptionClickHandler
import productsheet.SlotIconLambda
import app.navigation.Router
import routing.NavigationEvent
import routing.NavigationType
import screens.ScreenLambda
import screens.SplashLambda
import shop.ShopFragment
import app.lazylist.ComposeLambda
import slots.ProductSlotLambda
import app.ui.compose2.ComposeLambda as SlotLambda
import sorting.SortLambda
import splashui.SplashComposables
import startup.StartupLambda
import startupstate.SplashUiState
import startupstate.SplashWarmupLambda
import story.ProductStoryFragment
import story.StoryActionLambda
import story.StoryProductsLambda
import variants.VariantSelectorSheet
import variants.VariantSheetState
import currency.CurrencyFormatter
import X0.Z_2

/**
 * Composable content and layout lambdas shared by several screens; [switchId] selects which one runs.
 */
class ScreenContentLambda(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val switchId: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Invokes a composable by class and method name
    constructor(className: String, methodName: String, args: Array<Any?>) : this(methodName, args, className, 26)

    /**
     * Case 10. Emits one layout node on a fixed background and fills it, in this order, with the
     * title label, the variant selectors and the done label. arg1 must be a VariantSelectorSheet,
     * arg2 a state holder whose value is a VariantSheetState and arg3 a Context. Any other type
     * fails with ClassCastException at the casts below.
     */
    private fun variantSelectionContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Skip test: the Number in p2 is masked with 0xb, which keeps only the bits worth 1, 2 and
        // 8. Only a result of exactly 2, with C() also returning true, sends control to P()
        // instead of the body. For example, 6 masked gives 2, so the skip is possible, while 7
        // gives 3 and always runs the body.
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).C()) {
            (composer as p_2).P()
        } else {
            // The background is the literal string #FFFFFF, not a theme value, so this sheet does
            // not follow the configured background colour.
            val modifier = BackgroundModifiers.background(Modifier, "#FFFFFF", P_2.a_4)
            // From here to the k0.d_2.X call with W0.j_2.d, node setup follows the order that
            // every node in this file repeats. Measure policy, hash P and locals m() are read; Z()
            // is called; then l(factory) when O is true, or i0() otherwise. After that, measure
            // policy and locals are written with k0.d_2.X, the hash through D_2.q, and the
            // materialized modifier last. Keep this order when editing any copy.
            val measurePolicy = z_2.a(N.m.g(16), x0.b_2.m, composer, 6)
            val composerImpl = composer as p_2
            val hash = composerImpl.P
            val locals = composerImpl.m()
            val materialized = x0.a_2.d(composer, modifier)
            val factory = W0.j_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.i0()
            }
            k0.d_2.X(composer, measurePolicy, W0.j_2.f)
            k0.d_2.X(composer, locals, W0.j_2.e)
            val setHash = W0.j_2.g
            // The hash is written only when O is true or when L() returns something other than the
            // hash read above. Otherwise the write is left out.
            if (composerImpl.O || composerImpl.L() != hash) {
                D_2.q(hash, composerImpl, hash, setHash)
            }
            k0.d_2.X(composer, materialized, W0.j_2.d)
            val titleModifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f)
            // The title text comes from R.string.variant_sheet_title, read through V5.f_2.m0 with
            // the composer.
            val title = V5.f_2.m0(composer, R.string.variant_sheet_title)
            val padding = Padding(16, bottom = 16)
            val style = TextStyle("bold", 14, capitalise = true)
            val alignment = LabelAlignment.Center
            Labels.label(
                titleModifier, null, 0, 0, title,
                LabelTheme(textAlignment = alignment, textStyle = style, padding = padding),
                null, null, null, null, 0, null, false, null, composer, 262150, 0, 16334
            )
            // arg2 is read once here. productState is taken from its value at this moment of the
            // pass and handed to variantSelectors.
            val sheetState = arg2 as X_2
            val productState = (sheetState.value as VariantSheetState).productState
            val sheet = arg1 as VariantSelectorSheet
            // The modules come from the sheet view model's config provider, which must be a
            // VennConfig. productModules() is treated as an Iterable whose items are cast to
            // ModuleConfig.
            val modules = (sheet.viewModel().configProvider as VennConfig).productModules() as Iterable<*>
            // Keeps only modules of the three variation-selector types, in their original order.
            // If none match, selectorModules is empty and the title and done labels are still
            // drawn with no selectors between them.
            val selectorModules = modules.filter {
                val config = it as ModuleConfig
                config.moduleType == ModuleType.VSingleVariationSelector ||
                    config.moduleType == ModuleType.VOptionsSelector ||
                    config.moduleType == ModuleType.VDropdownVariationSelector
            }
            // The same Context goes to both the selector callback and the done label's action.
            val context = arg3 as Context
            // CallbackLambda with switch 16 receives the sheet, the state holder and the context,
            // so the selector callback has access to arg2.
            VariantSelectorSheet.variantSelectors(
                sheet, productState, null, selectorModules,
                CallbackLambda(sheet, sheetState, context, 16), composer, 33288
            )
            // The done label repeats the title's layout, but with text size 10 instead of 14 and a
            // bottom padding of 32 instead of 16.
            val doneModifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f)
            val doneText = V5.f_2.m0(composer, R.string.variant_sheet_done)
            val donePadding = Padding(16, bottom = 32)
            val doneStyle = TextStyle("bold", 10, capitalise = true)
            val doneAlignment = LabelAlignment.Center
            // Unlike the title, this label receives ActionLambda switch 15 in its ninth argument,
            // built from the same sheet, state holder and context.
            Labels.label(
                doneModifier, null, 0, 0, doneText,
                LabelTheme(textAlignment = doneAlignment, textStyle = doneStyle, padding = donePadding),
                null, null, ActionLambda(sheet, sheetState, context, 15), null, 0, null, false, null, composer,
                262150, 0, 16078
            )
            // This is the last call on composerImpl in the branch. It comes after every child, so
            // any new label or selector added to the sheet belongs above it.
            composerImpl.p(true)
        }
        return Unit
    }

    /**
     * Case 12. Shows a loading indicator while ProductScreenState.isLoading is true. Otherwise it
     * builds a flow of story products from the product's collection tags and the wishlist,
     * collects it, and hands it to one of two story layouts on the ProductStoryFragment in arg1.
     * arg2 is a store state holder passed through untouched; arg3 is the state holder of
     * ProductScreenState.
     */
    private fun productStoryContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).C()) {
            (composer as p_2).P()
        } else {
            // screenState.value is read again at several points below rather than once, so each
            // read sees the value current at that moment.
            val screenState = arg3 as X_2
            // Each arm calls V with its own key first and p(false) last. New code inside an arm
            // belongs between those two calls.
            if ((screenState.value as ProductScreenState).isLoading) {
                val composerImpl = composer as p_2
                composerImpl.V(-417955679)
                val measurePolicy = s.e(x0.b_2.e, false)
                val hash = composerImpl.P
                val locals = composerImpl.m()
                val materialized = x0.a_2.d(composerImpl, Modifier)
                val factory = W0.j_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.i0()
                }
                k0.d_2.X(composerImpl, measurePolicy, W0.j_2.f)
                k0.d_2.X(composerImpl, locals, W0.j_2.e)
                val setHash = W0.j_2.g
                if (composerImpl.O || composerImpl.L() != hash) {
                    D_2.q(hash, composerImpl, hash, setHash)
                }
                k0.d_2.X(composerImpl, materialized, W0.j_2.d)
                LoadingIndicators.loadingIndicator(null, null, composerImpl, 0, 3)
                composerImpl.p(true)
                // p(true) follows the loading node set up above, and p(false) is the last call of
                // the loading arm, after the V call at its start.
                composerImpl.p(false)
            } else {
                val composerImpl = composer as p_2
                composerImpl.V(-417603798)
                val productState = (screenState.value as ProductScreenState).details.productState
                // Worked example for the handle list below. The tags collection_summer, sale and
                // collection keep only the first and the last. Splitting on _ then gives summer
                // and null, and filterNotNull leaves summer. A tag such as collection_a_b yields a
                // only, because just index 1 of the split is kept. The SortLambda(7) sort runs
                // before the split, so it fixes the order of the handles. A null productState,
                // product or tag list gives an empty list.
                val fragment = arg1 as ProductStoryFragment
                // Collection handles come from tags named like "collection_<handle>"
                val collectionHandles = productState?.product?.tagsSeparated
                    ?.filter { it.startsWith("collection") }
                    ?.sortedWith(SortLambda(7))
                    ?.map { it.split("_").getOrNull(1) }
                    ?.filterNotNull()
                    ?: emptyList()
                composerImpl.V(-1814584117)
                // Only when L() returns the k0.l.a object is the flow built and passed to f0. For
                // any other result, that returned object is used as the flow, and the handles,
                // endpoint and repositories read in this pass are not used at all.
                var productsFlow = composerImpl.L()
                if (productsFlow === k0.l.a) {
                    val wishlistRepository = fragment.wishlistRepository
                    val productsEndpoint = fragment.productsEndpoint
                    val productStateMapper = fragment.productStateMapper
                    // loadedProducts starts empty. It is handed to StoryProductsLambda together
                    // with the handles and the products endpoint.
                    val loadedProducts = ArrayList<Any?>()
                    val productsLambda = StoryProductsLambda(collectionHandles, productsEndpoint, loadedProducts, null)
                    val productsSource = k0_2(productsLambda)
                    val productsOnIo = A_2.s(productsSource, qj.d_2.b)
                    // The wishlist repository is cast to CurrencyFormatter to reach its items.
                    // s4.f_2.t turns those items into the second input of the combination.
                    val wishlistFlow = s4.f_2.t((wishlistRepository as CurrencyFormatter).items)
                    val mapping = ProductMappingLambda(productStateMapper, null, 2)
                    // The products source and the wishlist items meet in e0 together with
                    // ProductMappingLambda, which holds the fragment's productStateMapper. The
                    // result then passes through A_2.h before being stored.
                    productsFlow = A_2.h(e0(productsOnIo, wishlistFlow, mapping))
                    composerImpl.f0(productsFlow)
                }
                // The cast to kj.j_2 applies both to a newly built flow and to an object returned
                // by L().
                val storyProducts = productsFlow as kj.j_2
                composerImpl.p(false)
                // The flow is collected with emptyList() as the second argument. productsState is
                // passed on unchanged to whichever story layout runs.
                val productsState = k0.d_2.v(storyProducts, emptyList<Any?>(), null, composerImpl, 56, 2)
                val tags = (screenState.value as ProductScreenState).details.productState?.product?.tagsSeparated
                // venn-product-story is checked first. A product carrying both story tags is
                // therefore drawn by productStoryContent and never by vennStoryContent.
                if (tags != null && tags.contains("venn-product-story")) {
                    composerImpl.V(-416864510)
                    // Only the Hypatia entry of storyTheme is used. When it is absent, nothing is
                    // drawn in this arm, but V and p(false) are still called.
                    val theme = (fragment.configProvider() as VennConfig).vennConfig().theme.storyTheme
                        .get(VennStyles.Hypatia) as StoryTheme?
                    if (theme != null) {
                        // The tags check above read productState through the same path and found
                        // it non-null. The !! here throws NullPointerException if it is null at
                        // this read.
                        val storyProductState = (screenState.value as ProductScreenState).details.productState!!
                        // This arm uses StoryActionLambda switches 0, 1 and 2, while the
                        // venn-story arm uses 3, 4 and 5. The two layouts therefore get different
                        // callbacks in the same argument positions.
                        val firstAction = StoryActionLambda(fragment, 0)
                        val secondAction = StoryActionLambda(fragment, 1)
                        val thirdAction = StoryActionLambda(fragment, 2)
                        // onQuantityUpdated is a bound reference to the product view model, so
                        // quantity changes made through it go to that view model.
                        val onQuantityUpdated = fragment.productViewModel()::onQuantityUpdated
                        val storeState = arg2 as X_2
                        (arg1 as ProductStoryFragment).productStoryContent(
                            storyProductState, theme, productsState, storeState, firstAction, secondAction,
                            thirdAction, onQuantityUpdated, composerImpl, 134220872
                        )
                    }
                    composerImpl.p(false)
                } else {
                    // Reached only when the tag list is null or lacks venn-product-story. The list
                    // is read from screenState again here.
                    val storyTags = (screenState.value as ProductScreenState).details.productState?.product?.tagsSeparated
                    if (storyTags != null && storyTags.contains("venn-story")) {
                        composerImpl.V(-415445237)
                        val theme = (fragment.configProvider() as VennConfig).vennConfig().theme.storyTheme
                            .get(VennStyles.Hypatia) as StoryTheme?
                        if (theme != null) {
                            val storyProductState = (screenState.value as ProductScreenState).details.productState
                            val firstAction = StoryActionLambda(fragment, 3)
                            val secondAction = StoryActionLambda(fragment, 4)
                            val thirdAction = StoryActionLambda(fragment, 5)
                            val onQuantityUpdated = fragment.productViewModel()::onQuantityUpdated
                            val storeState = arg2 as X_2
                            (arg1 as ProductStoryFragment).vennStoryContent(
                                storyProductState, theme, productsState, storeState, firstAction, secondAction,
                                thirdAction, onQuantityUpdated, composerImpl, 134220872
                            )
                        }
                        composerImpl.p(false)
                    } else {
                        // Neither story tag is present: the branch only calls V and p(false) and
                        // draws nothing.
                        composerImpl.V(-414234377)
                        composerImpl.p(false)
                    }
                }
                // This is the last call of the content arm. Anything added to the arm goes above
                // this line.
                composerImpl.p(false)
            }
        }
        return Unit
    }

    /**
     * Case 13. Calls B.e_2.d with ActionLambda switch 20 as its first argument and
     * CommonSlots.icon as its tenth. The lambda is built from the state holder in arg1 plus the
     * raw arg2 and arg3. arg2 and arg3 are not cast here, so their types are only checked inside
     * ActionLambda.
     */
    private fun iconButtonContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).C()) {
            (composer as p_2).P()
        } else {
            val state = arg1 as X_2
            B.e_2.d(
                ActionLambda(state, arg2, arg3, 20), null, false, null, null, null, null, null, null,
                CommonSlots.icon, composer, 805306368, 510
            )
        }
        return Unit
    }

    /**
     * Case 14. Computes grid cell sizes and positions across the incoming width. p1 must be an
     * s1.b_2, whose E is used for the padding and spacing values. p2 must be an s1.a_2, whose
     * field a holds the constraints. arg1 is the content PaddingValues, arg2 the P.a_2 that
     * chooses the sizes, and arg3 the N.i_2 arrangement that places them.
     */
    private fun verticalGridSlots(p1: Any?, p2: Any?): Any? {
        val density = p1 as s1.b_2
        val constraints = (p2 as s1.a_2).a
        // A width of Int.MAX_VALUE is rejected with IllegalArgumentException before any
        // arithmetic, so the parent must give this grid a bounded width.
        if (s1.a_2.h(constraints) == Int.MAX_VALUE) {
            throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
        }
        // The layout direction is always Ltr here, whatever the screen uses. Padding sides and
        // positions are therefore resolved as for left-to-right.
        val layoutDirection = s1.k_2.Ltr
        val contentPadding = arg1 as PaddingValues
        val startPadding = androidx.compose.foundation.layout.a_2.e(contentPadding, layoutDirection)
        // horizontalPadding is the sum of the two padding sides returned by a_2.d and a_2.e for
        // Ltr.
        val horizontalPadding = androidx.compose.foundation.layout.a_2.d(contentPadding, layoutDirection) + startPadding
        // Worked example: h(constraints) of 1080 and E(horizontalPadding) of 84 give a gridWidth
        // of 996. That is the space the sizes and the spacing must share.
        val gridWidth = s1.a_2.h(constraints) - density.E(horizontalPadding)
        val arrangement = arg3 as N.i_2
        // The spacing comes from the arrangement's own a() value. The same arrangement therefore
        // supplies both the gap used to compute sizes and the placement below.
        val spacing = density.E(arrangement.a())
        // The P.a_2 in arg2 receives the available width and the spacing and returns the sizes.
        // Its result is copied into an IntArray, whose length decides how many positions are
        // computed.
        val sizes = (arg2 as P.a_2).a(density, gridWidth, spacing).toIntArray()
        val positions = IntArray(sizes.size)
        // arrangement.g writes one position per size into the array created just above, in place.
        arrangement.g(density, gridWidth, sizes, layoutDirection, positions)
        // Sizes and positions are returned together in P.t_2, matched index for index.
        return P.t_2(sizes, positions)
    }

    /**
     * Case 15. Mirrors case 14 for the other axis. g(constraints) replaces h, the padding is
     * contentPadding.a() plus d(), and the N.k_2 arrangement in arg3 places the sizes.
     */
    private fun horizontalGridSlots(p1: Any?, p2: Any?): Any? {
        val density = p1 as s1.b_2
        val constraints = (p2 as s1.a_2).a
        // A height of Int.MAX_VALUE throws IllegalArgumentException before any sizes are computed.
        if (s1.a_2.g(constraints) == Int.MAX_VALUE) {
            throw IllegalArgumentException("LazyHorizontalGrid's height should be bound by parent.")
        }
        val contentPadding = arg1 as PaddingValues
        val topPadding = contentPadding.d()
        val verticalPadding = contentPadding.a() + topPadding
        // Worked example: g(constraints) of 1920 and E(verticalPadding) of 42 leave a gridHeight
        // of 1878 for the sizes and spacing.
        val gridHeight = s1.a_2.g(constraints) - density.E(verticalPadding)
        val arrangement = arg3 as N.k_2
        val spacing = density.E(arrangement.a())
        val sizes = (arg2 as P.a_2).a(density, gridHeight, spacing).toIntArray()
        val positions = IntArray(sizes.size)
        // Unlike g in case 14, arrangement.b takes no layout direction. It fills positions for
        // each size in place.
        arrangement.b(density, gridHeight, sizes, positions)
        return P.t_2(sizes, positions)
    }

    /**
     * Case 17. Draws the splash inside a node whose modifier is c_2.c and chooses between a lottie
     * splash and an image splash. It then acts on two fields of SplashUiState. startEvent launches
     * warm-up work, calls the splash video and sets onboardingDone. navigationEvent opens a web
     * view or a named destination. arg1 is the SplashActivity, arg2 its VennConfig and arg3 the
     * state holder of SplashUiState.
     */
    private fun splashContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).C()) {
            (composer as p_2).P()
        } else {
            val fillModifier = androidx.compose.foundation.layout.c_2.c
            val measurePolicy = s.e(x0.b_2.a, false)
            val composerImpl = composer as p_2
            val hash = composerImpl.P
            val locals = composerImpl.m()
            val materialized = x0.a_2.d(composer, fillModifier)
            val factory = W0.j_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.i0()
            }
            k0.d_2.X(composer, measurePolicy, W0.j_2.f)
            k0.d_2.X(composer, locals, W0.j_2.e)
            val setHash = W0.j_2.g
            if (composerImpl.O || composerImpl.L() != hash) {
                D_2.q(hash, composerImpl, hash, setHash)
            }
            k0.d_2.X(composer, materialized, W0.j_2.d)
            val activity = arg1 as SplashActivity
            // AssetManager.list("") returns the names at the root of the assets folder. A null
            // result leaves lottieAsset null as well.
            val assetNames = activity.assets.list("")
            // The lottie splash is used only when an asset named exactly
            // splash_fragment_loading.json exists at that root. Otherwise the splashImage from
            // SplashUiState is drawn.
            val lottieAsset = assetNames?.firstOrNull { it == "splash_fragment_loading.json" }
            val configProvider = arg2
            val splashState = arg3 as X_2
            if (lottieAsset != null) {
                composerImpl.V(-1531209743)
                val model = activity.viewModel
                // showProgress is set to false on every pass that takes the lottie branch, before
                // the lottie splash is drawn.
                model.showProgress.value = false
                SplashComposables.lottieSplash(lottieAsset, StartupLambda(26, activity, configProvider), composer, 0)
                composerImpl.p(false)
            } else {
                composerImpl.V(-1530706210)
                SplashComposables.imageSplash(
                    (splashState.value as SplashUiState).splashImage, SplashLambda(activity, 0), composer, 0
                )
                composerImpl.p(false)
            }
            // Both SplashUiState fields are read through contentIfNotHandled. A null field or a
            // null result skips the block that depends on it.
            val startEvent = (splashState.value as SplashUiState).startEvent
            val start = if (startEvent != null) startEvent.contentIfNotHandled() as Unit? else null
            composerImpl.V(-326459785)
            // The V call above and the p(false) after this block run whether or not start is null.
            if (start != null) {
                val model = activity.viewModel
                val applicationContext = activity.applicationContext
                val scope = androidx.lifecycle.e0.j(model)
                // Warm-up is handed to hj.F_2.A with a scope taken from the view model through
                // androidx.lifecycle.e0.j, the qj.d_2.b context, and SplashWarmupLambda holding
                // the view model and application context.
                hj.F_2.A(scope, qj.d_2.b, null, SplashWarmupLambda(model, applicationContext, null), 2)
                val config = configProvider as VennConfig
                val systemInfo = config.vennConfig().systemInfo
                // playVideo uses one of two rules. With no cachedConfig and no infoConfig.json
                // among the app's files, the first rule applies; any other combination uses the
                // second.
                val splashVideo = config.themeConfig().splashVideo
                // Before the config has been downloaded the video only plays for returning users
                val playVideo: Boolean =
                    if (config.cachedConfig == null && "infoConfig.json" !in config.contextHolder.context.fileList()) {
                        // First rule: the video plays only when a video is set, it is not limited
                        // to the first install, and onboardingDone is still false. Example: a
                        // video with displayOnlyOnFirstInstall false on a device where
                        // onboardingDone was never written gives true.
                        splashVideo?.video != null &&
                            !splashVideo.displayOnlyOnFirstInstall &&
                            !(activity.viewModel.vennSharedPreferences as PreferenceStore).preferences
                                .getBoolean("onboardingDone", false)
                    } else {
                        // Second rule: playVideo is true only when none of three cases holds,
                        // since && binds tighter than ||. Case one: no video, or a default one,
                        // while StartScreen has no configuration. Case two: no video, or a
                        // first-install-only one, while onboardingDone is false. Case three: a
                        // customer is stored. Example: a non-default video with
                        // displayOnlyOnFirstInstall false and no customer makes every case false,
                        // so the video plays. A stored customer alone turns it off.
                        !((splashVideo == null || splashVideo.isDefault) &&
                            config.vennConfig().screenConfigurations.get(ScreenConfigurations.StartScreen) == null ||
                            (splashVideo == null || splashVideo.displayOnlyOnFirstInstall) &&
                            !(activity.viewModel.vennSharedPreferences as PreferenceStore).preferences
                                .getBoolean("onboardingDone", false) ||
                            (activity.viewModel.vennSharedPreferences as PreferenceStore).customer() != null)
                    }
                // splashVideo is called with the computed flag in both outcomes. StartupLambda
                // switch 27 receives the activity and systemInfo.
                SplashComposables.splashVideo(config, playVideo, StartupLambda(27, activity, systemInfo), composer, 8)
                // onboardingDone is written as true only after playVideo has been computed. This
                // pass therefore still used the old value, and any later evaluation of either rule
                // sees true.
                O7.c_2.a0(
                    (activity.viewModel.vennSharedPreferences as PreferenceStore).preferences,
                    "onboardingDone",
                    true
                )
            }
            composerImpl.p(false)
            // navigationEvent is handled after the start block in the same pass. When both events
            // are present, the warm-up and video call run before routing.
            val navigationEvent = (splashState.value as SplashUiState).navigationEvent
            if (navigationEvent != null) {
                val event = navigationEvent.contentIfNotHandled() as NavigationEvent?
                if (event != null) {
                    val type = event.type
                    // Url events open the target through AppHelpers.showWebView. Every other
                    // NavigationType is passed to openDestination by its enum name, with the same
                    // target.
                    when (type) {
                        NavigationType.Url -> {
                            val router = activity.router
                            AppHelpers.showWebView(router, event.target, null, false, false, false, null, false, 254)
                        }
                        else -> {
                            val router = activity.router
                            router.openDestination(type.name, event.target)
                        }
                    }
                }
            }
            // This is the last call of the body, after both event blocks.
            composerImpl.p(true)
        }
        return Unit
    }

    /**
     * Case 18. Draws the account top bar only when arg1 holds an AccountTheme whose navigationBar
     * is present and not hidden; otherwise nothing is drawn. arg2 is the AccountFragment. arg3 is
     * a state holder given to AccountTopBarContent, which becomes the eighth argument of topBar.
     */
    private fun accountTopBar(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).C()) {
            (composer as p_2).P()
        } else {
            val accountTheme = arg1 as AccountTheme?
            if (accountTheme != null) {
                val navigationBar = accountTheme.navigationBar
                // A hidden bar and a missing bar are handled the same way: nothing is drawn and V
                // is not called.
                if (navigationBar != null && !navigationBar.hidden) {
                    val topBarTheme = accountTheme.navigationBar
                    val fragment = arg2 as AccountFragment
                    val buttonLinker = fragment.buttonLinker
                    val composerImpl = composer as p_2
                    composerImpl.V(674321886)
                    // The string from Bh.n_2.b(CommonLambda(fragment, 24)) must match a
                    // ToolbarStyle constant name exactly. valueOf throws IllegalArgumentException
                    // for any other string, including one that differs only in case.
                    val style = ToolbarStyle.valueOf(Bh.n_2.b(CommonLambda(fragment, 24)).value as String)
                    var navigationIcon: s0.a_2? = null
                    // A navigation icon is built only for the BackButton style, and only when the
                    // theme declares no leading options. A non-empty leading list leaves
                    // navigationIcon null.
                    if (style == ToolbarStyle.BackButton) {
                        val leading = accountTheme.navigationBar?.options?.leading
                        if (leading == null || leading.isEmpty()) {
                            navigationIcon = s0.b_2.c(24359674, AccountActionHandler(fragment, 1), composerImpl)
                        }
                    }
                    // V and p(false) surround only the icon decision; topBar itself is drawn after
                    // p(false).
                    composerImpl.p(false)
                    NavigationBarKt.topBar(
                        null, topBarTheme, buttonLinker, false, null, navigationIcon, null,
                        s0.b_2.c(-1358071162, AccountTopBarContent(accountTheme, fragment, arg3 as X_2), composerImpl),
                        composerImpl, 12583488, 89
                    )
                }
            }
        }
        return Unit
    }

    /**
     * Case 19. Passes the AndroidComposeView in arg1, the Z_2 in arg2, the content in arg3 and the
     * composer to X0.i0_2.a.
     */
    private fun ownerContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // This skip test masks p2 with 3 instead of 0xb, keeping only the bits worth 1 and 2.
        // Example: 10 gives 2 here and may skip, whereas masking with 0xb would give 10 and always
        // run.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as p_2).C()) {
            (composer as p_2).P()
        } else {
            val view = arg1 as AndroidComposeView
            val content = arg3 as s0.a_2
            X0.i0_2.a(view, arg2 as Z_2, content, composer, 0)
        }
        return Unit
    }

    /**
     * Case 20. Lays out the orders screen with W1_2.a. The top bar comes from ScreenLambda switch
     * 6. The list comes from OrdersListLambda, which receives the collected ui state, the
     * VennStyles in arg2, the OrdersTheme in arg3 and the OrdersFragment in arg1.
     */
    private fun ordersScaffold(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).C()) {
            (composer as p_2).P()
        } else {
            val fragment = arg1 as OrdersFragment
            // ordersState is built from the OrdersViewModel's uiState through k0.d_2.w and is
            // handed to the list slot rather than read here.
            val ordersState = k0.d_2.w((fragment.viewModelLazy.value as OrdersViewModel).uiState, composer)
            val themeLocal = OrdersLocals.localOrdersTheme
            val composerImpl = composer as p_2
            // Two theme sources meet here. The top bar and background colour use the OrdersTheme
            // from OrdersLocals.localOrdersTheme, while the list gets the OrdersTheme passed in
            // arg3.
            val theme = composerImpl.k(themeLocal) as OrdersTheme
            val modifier = N.f_2.k()
            // The local theme's background colour string goes through B.e_2.B, with -16777216 as
            // its first argument, and is wrapped by P_2.c to form the container colour.
            val containerColor = P_2.c(B.e_2.B(-16777216, theme.backgroundColor))
            val topBar = s0.b_2.c(-573659034, ScreenLambda(6, theme, fragment), composerImpl)
            val ordersTheme = arg3 as OrdersTheme
            val styles = arg2 as VennStyles
            W1_2.a(
                modifier, null, topBar, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L,
                containerColor, 0L,
                s0.b_2.c(-1877029537, OrdersListLambda(ordersState, styles, ordersTheme, fragment), composerImpl),
                composerImpl, 384, 12582912, 98298
            )
        }
        return Unit
    }

    /**
     * Case 21. Draws the product list toolbar and an optional divider. Both are drawn only when
     * the ProductsListState in arg1 has no headerOverride and the ProductListFragment in arg2 is
     * not set to NoActionBar. arg3 is an optional ProductListTheme that controls the divider.
     */
    private fun productListToolbar(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).C()) {
            (composer as p_2).P()
        } else if ((arg1 as ProductsListState).headerOverride == null) {
            val fragment = arg2 as ProductListFragment
            if (fragment.listConfig().actionBarType != ActionBarType.NoActionBar) {
                val measurePolicy = z_2.a(N.m.c, x0.b_2.m, composer, 0)
                val composerImpl = composer as p_2
                val hash = composerImpl.P
                val locals = composerImpl.m()
                val materialized = x0.a_2.d(composer, Modifier)
                val factory = W0.j_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.i0()
                }
                k0.d_2.X(composer, measurePolicy, W0.j_2.f)
                k0.d_2.X(composer, locals, W0.j_2.e)
                val setHash = W0.j_2.g
                if (composerImpl.O || composerImpl.L() != hash) {
                    D_2.q(hash, composerImpl, hash, setHash)
                }
                k0.d_2.X(composer, materialized, W0.j_2.d)
                // The toolbar receives bound references to toggleOrientation, basketProductsCount
                // and changeCustomColumnSize, so calls made through them go straight to the
                // fragment's view model.
                val resourceProvider = fragment.resourceProvider
                var borderStyle: BorderStyle? = null
                val router = fragment.router()
                val buttonLinker = fragment.buttonLinker
                val listConfig = fragment.listConfig()
                val toggleOrientation = fragment.viewModel()::toggleOrientation
                val basketProductsCount = fragment.viewModel()::basketProductsCount
                val changeCustomColumnSize = fragment.viewModel()::changeCustomColumnSize
                ProductListToolbar.toolbar(
                    arg1 as ProductsListState, resourceProvider, buttonLinker, listConfig, router, toggleOrientation,
                    basketProductsCount, changeCustomColumnSize, composer, 37448
                )
                composerImpl.V(2077119964)
                // V is called here whether or not a divider follows, and the p(false) below runs
                // in both cases.
                val listTheme = arg3 as ProductListTheme?
                if (listTheme != null) {
                    val navigationBar = listTheme.navigationBar
                    if (navigationBar != null) {
                        borderStyle = navigationBar.borderStyle
                    }
                }
                // A divider is drawn only when the theme has a navigationBar borderStyle and its
                // width is above 0; a null width counts as 0. Example: width 2, borderInset 8 and
                // no colour give a.l an inset of 8, a thickness of 2f and the colour #000000.
                if (borderStyle != null) {
                    val width = listTheme?.navigationBar?.borderStyle?.width ?: 0
                    if (width > 0) {
                        val inset = listTheme?.navigationBar?.borderStyle?.borderInset?.toFloat() ?: 0f
                        val dividerModifier = androidx.compose.foundation.layout.a_2.l(Modifier, inset, 0.0f, 2)
                        val color = listTheme?.navigationBar?.borderStyle?.color ?: "#000000"
                        val dividerColor = P_2.c(B.e_2.B(-16777216, color))
                        // The 1f fallback applies only to a null width, but this line is reached
                        // only after the same width was found to be above 0.
                        val thickness = listTheme?.navigationBar?.borderStyle?.width?.toFloat() ?: 1f
                        F7.g_2.b(dividerModifier, dividerColor, thickness, 0.0f, composer, 0, 8)
                    }
                }
                composerImpl.p(false)
                composerImpl.p(true)
            }
        }
        return Unit
    }

    /**
     * Case 22. Emits a layout node containing an optional pair of slots followed by the content in
     * arg3. arg1 and arg2 are optional Function2 values. Each non-null one is wrapped by b0.b_2,
     * with switch 1 for the first and 3 for the second, and both results go to b0.g_2.a, null or
     * not.
     */
    private fun slotColumn(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as p_2).C()) {
            (composer as p_2).P()
        } else {
            val measurePolicy = z_2.a(N.m.c, x0.b_2.m, composer, 0)
            val composerImpl = composer as p_2
            val hash = composerImpl.P
            val locals = composerImpl.m()
            val materialized = x0.a_2.d(composer, Modifier)
            val factory = W0.j_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.i0()
            }
            k0.d_2.X(composer, measurePolicy, W0.j_2.f)
            k0.d_2.X(composer, locals, W0.j_2.e)
            val setHash = W0.j_2.g
            if (composerImpl.O || composerImpl.L() != hash) {
                D_2.q(hash, composerImpl, hash, setHash)
            }
            k0.d_2.X(composer, materialized, W0.j_2.d)
            var secondSlot: s0.a_2? = null
            val first = arg1 as Function2<*, *, *>?
            val firstSlot: s0.a_2?
            if (first == null) {
                composerImpl.V(-373537744)
                composerImpl.p(false)
                firstSlot = null
            } else {
                composerImpl.V(-373537743)
                // For the first slot, V and p(false) both sit inside each arm. For the second
                // slot, p(false) is shared after the if. Keep this pairing when adding arms.
                firstSlot = s0.b_2.c(620104160, b0.b_2(first, 1), composer)
                composerImpl.p(false)
            }
            val second = arg2 as Function2<*, *, *>?
            if (second == null) {
                composerImpl.V(-373164163)
            } else {
                composerImpl.V(-373164162)
                secondSlot = s0.b_2.c(1965858367, b0.b_2(second, 3), composer)
            }
            composerImpl.p(false)
            // b0.g_2.a is called even when both slots are null. arg3 is invoked right after it,
            // inside the same node.
            b0.g_2.a(firstSlot, secondSlot, composer, 6)
            (arg3 as s0.a_2).invoke(composer, 0)
            composerImpl.p(true)
        }
        return Unit
    }

    /**
     * Case 23. Calls k0.d_2.a with two things: a value built from the colour in arg1's current
     * state through E0.u_2.d and b0_2.a.a, and a slot wrapping app.actions.P_2 with the
     * PaddingValues in arg2 and the Function3 in arg3.
     */
    private fun contentColorProvider(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as p_2).C()) {
            (composer as p_2).P()
        } else {
            k0.d_2.a(
                b0_2.a.a(E0.u_2.d(((arg1 as X_2).value as E0.u_2).a)),
                s0.b_2.c(-1699085201, app.actions.P_2(arg2 as PaddingValues, arg3 as Function3<*, *, *, *>, 1), composer),
                composer, 56
            )
        }
        return Unit
    }

    /**
     * Case 24. Builds the node modifier from the Modifier in arg1 and invokes the content in arg3
     * inside the node, with N.D_2.a as its first argument.
     */
    private fun scrollableColumn(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as p_2).C()) {
            (composer as p_2).P()
        } else {
            val topPadding = j1_2.d
            // The order matters. a_2.l, given j1_2.d as its second value, is applied first; then
            // a_2.p; then D7.a_2.m0, which receives the ScrollState from arg2 along with false and
            // 14.
            val modifier = D7.a_2.m0(
                androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.a_2.l(arg1 as Modifier, 0.0f, topPadding, 1)
                ),
                arg2 as ScrollState, false, 14
            )
            val measurePolicy = z_2.a(N.m.c, x0.b_2.m, composer, 0)
            val composerImpl = composer as p_2
            val hash = composerImpl.P
            val locals = composerImpl.m()
            val materialized = x0.a_2.d(composer, modifier)
            val factory = W0.j_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.i0()
            }
            k0.d_2.X(composer, measurePolicy, W0.j_2.f)
            k0.d_2.X(composer, locals, W0.j_2.e)
            val setHash = W0.j_2.g
            if (composerImpl.O || composerImpl.L() != hash) {
                D_2.q(hash, composerImpl, hash, setHash)
            }
            k0.d_2.X(composer, materialized, W0.j_2.d)
            (arg3 as s0.a_2).invoke(N.D_2.a, composer, 6)
            composerImpl.p(true)
        }
        return Unit
    }

    /**
     * Case 25. Wraps the optional content in arg3 inside a node whose modifier is tagged with the
     * string border. That modifier is then drawn by app.actions.B0_2 using the border size from
     * arg1's state and the PaddingValues in arg2.
     */
    private fun borderedContainer(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as p_2).C()) {
            (composer as p_2).P()
        } else {
            val modifier = androidx.compose.ui.layout.a_2.c(Modifier, "border")
            // The border size is read from the D0.f_2 held by arg1 on every pass, so the draw
            // modifier is rebuilt with the value current at that moment.
            val borderSize = ((arg1 as X_2).value as D0.f_2).a
            val drawModifier = androidx.compose.ui.draw.a_2.c(modifier, app.actions.B0_2(2, borderSize, arg2 as PaddingValues))
            // The measure policy comes from s.e(x0.b_2.a, true). The splash and loading nodes pass
            // false in the same position.
            val measurePolicy = s.e(x0.b_2.a, true)
            val composerImpl = composer as p_2
            val hash = composerImpl.P
            val locals = composerImpl.m()
            val materialized = x0.a_2.d(composer, drawModifier)
            val factory = W0.j_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.i0()
            }
            k0.d_2.X(composer, measurePolicy, W0.j_2.f)
            k0.d_2.X(composer, locals, W0.j_2.e)
            val setHash = W0.j_2.g
            if (composerImpl.O || composerImpl.L() != hash) {
                D_2.q(hash, composerImpl, hash, setHash)
            }
            k0.d_2.X(composer, materialized, W0.j_2.d)
            @Suppress("UNCHECKED_CAST")
            val content = arg3 as Function2<Any?, Any?, Any?>?
            if (content == null) {
                // With null content only V and the later p(false) run, but the node is still
                // emitted with its border modifier.
                composerImpl.V(719996434)
            } else {
                composerImpl.V(-392416305)
                content.invoke(composer, 0)
            }
            composerImpl.p(false)
            composerImpl.p(true)
        }
        return Unit
    }

    /**
     * Case 26. Calls r1.a_2.c with the class name from arg3, the method name from arg1, the
     * composer, and the elements of the args array in arg2.
     */
    private fun invokeComposable(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as p_2).C()) {
            (composer as p_2).P()
        } else {
            // Arrays.copyOf makes a new array of the same length. The spread below then passes its
            // elements instead of the stored array.
            @Suppress("UNCHECKED_CAST")
            val args = Arrays.copyOf(arg2 as Array<Any?>, arg2.size)
            r1.a_2.c(arg3 as String, arg1 as String, composer, *args)
        }
        return Unit
    }

    /**
     * Case 27. Draws the blog list top bar for the BlogListFragment in arg2, using the optional
     * BlogTheme in arg1 and the state holder in arg3. A null theme still draws a bar, with a null
     * navigationBar and the navigation icon present.
     */
    private fun blogTopBar(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).C()) {
            (composer as p_2).P()
        } else {
            val blogTheme = arg1 as BlogTheme?
            val navigationBar = blogTheme?.navigationBar
            val fragment = arg2 as BlogListFragment
            val buttonLinker = fragment.buttonLinker
            val composerImpl = composer as p_2
            composerImpl.V(-630714104)
            val leading = blogTheme?.navigationBar?.options?.leading
            // The icon from NavSlotLambda switch 18 is built only when no leading options are set.
            // A null theme, bar or options list counts as none.
            val navigationIcon = if (leading == null || leading.isEmpty()) {
                s0.b_2.c(719861332, NavSlotLambda(18, blogTheme, fragment), composerImpl)
            } else {
                null
            }
            composerImpl.p(false)
            // The same state holder goes to BlogLambda as the seventh argument and to
            // NavSlotLambda switch 19 as the eighth, so both read one state.
            val state = arg3 as X_2
            NavigationBarKt.topBar(
                null, navigationBar, buttonLinker, false, null, navigationIcon,
                s0.b_2.c(-1873749215, BlogLambda(state, blogTheme, fragment), composerImpl),
                s0.b_2.c(1013007330, NavSlotLambda(19, blogTheme, state), composerImpl),
                composerImpl, 14156352, 25
            )
        }
        return Unit
    }

    /**
     * Case 28. Puts three values in an array: the host's vennConfig under
     * ConfigLocals.localConfigProvider, the OptionComponents in arg2 under
     * ComponentLocals.localComponents, and the host's resourceProvider under
     * ResourceLocals.localResourceProvider. The array goes to k0.d_2.b with ScreenLambda switch
     * 28, which holds the host and the slot in arg3.
     */
    private fun vennProviders(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).C()) {
            (composer as p_2).P()
        } else {
            val configLocal = ConfigLocals.localConfigProvider
            val host = arg1 as VennComposeHost
            val providedValues = arrayOf(
                configLocal.a(host.vennConfig),
                ComponentLocals.localComponents.a(arg2 as OptionComponents),
                ResourceLocals.localResourceProvider.a(host.resourceProvider)
            )
            k0.d_2.b(
                providedValues,
                s0.b_2.c(584041539, ScreenLambda(28, host, arg3 as s0.a_2), composer),
                composer, 56
            )
        }
        return Unit
    }

    /**
     * Dispatches on switchId. Cases 0 to 9, 11 and 16 run inline, and the other listed cases call
     * the private helpers with p1 and p2 unchanged. Any switchId outside 0 to 28, including
     * negative ones, runs the account settings branch at the end. Cases 14 and 15 return a P.t_2;
     * every other branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (switchId) {
            // Case 0. The blog post top bar shows the SlotIconLambda switch 1 icon only when
            // canGoBack holds exactly true; null or false leave it out. BlogSlots.actions is the
            // seventh argument, and SlotLambda switch 3 draws the String from arg3 with the theme.
            0 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).C()) {
                    (composer as p_2).P()
                } else {
                    val theme = arg1 as BlogTheme?
                    val navigationBar = theme?.navigationBar
                    val fragment = arg2 as BlogPostFragment
                    val buttonLinker = fragment.buttonLinker
                    val composerImpl = composer as p_2
                    composerImpl.V(-2110206310)
                    val navigationIcon = if ((fragment.canGoBack.value as Boolean?) == true) {
                        s0.b_2.c(-104966180, SlotIconLambda(fragment, 1), composerImpl)
                    } else {
                        null
                    }
                    composerImpl.p(false)
                    val actions = BlogSlots.actions
                    val title = arg3 as String
                    NavigationBarKt.topBar(
                        null, navigationBar, buttonLinker, false, null, navigationIcon, actions,
                        s0.b_2.c(-1312919979, SlotLambda(3, theme, title), composerImpl),
                        composerImpl, 14156352, 25
                    )
                }
                return Unit
            }
            // Case 1. Lays out the shop screen with W1_2.a. The top bar comes from ComposeLambda
            // switch 0 with the NavigationBarTheme in arg2; the content comes from SlotLambda
            // switch 4 with the fragment and arg3.
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).C()) {
                    (composer as p_2).P()
                } else {
                    val fragment = arg1 as ShopFragment
                    val backgroundColor = (fragment.configProvider() as VennConfig).themeConfig().backgroundColor
                    val color = backgroundColor?.color
                    // A configured colour string goes through Color.parseColor, which throws
                    // IllegalArgumentException for a string it cannot parse. Only a missing colour
                    // falls back to E0.u_2.j.
                    val containerColor = if (color != null) {
                        P_2.c(Color.parseColor(color))
                    } else {
                        E0.u_2.j
                    }
                    val navigationBar = arg2 as NavigationBarTheme
                    val topBar = s0.b_2.c(-1051672453, ComposeLambda(0, navigationBar, fragment), composer)
                    W1_2.a(
                        null, null, topBar, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L,
                        containerColor, 0L,
                        s0.b_2.c(-160367116, SlotLambda(4, fragment, arg3), composer),
                        composer, 384, 12582912, 98299
                    )
                }
                return Unit
            }
            // Case 2. Brands top bar. Nothing is drawn when the fragment's toolbar type is
            // SearchBar or NoActionBar.
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).C()) {
                    (composer as p_2).P()
                } else {
                    val fragment = arg1 as BrandsFragment
                    // toolbarTypeOf is called afresh for each comparison here and once more below.
                    if (BrandsFragment.toolbarTypeOf(fragment) != ActionBarType.SearchBar &&
                        BrandsFragment.toolbarTypeOf(fragment) != ActionBarType.NoActionBar
                    ) {
                        val theme = arg2 as BrandsTheme?
                        val navigationBar = theme?.navigationBar
                        val buttonLinker = fragment.buttonLinker
                        // Navigation icon choice: BackButtonLowercaseTitle takes BrandsIconLambda
                        // switch 0 even when navigationAccount is also set. Otherwise
                        // navigationAccount gives switch 1, and with neither the icon is null.
                        val toolbarType = BrandsFragment.toolbarTypeOf(fragment)
                        val viewModelLazy = fragment.viewModelLazy
                        val navigationIcon: s0.a_2?
                        if (toolbarType == ActionBarType.BackButtonLowercaseTitle) {
                            val composerImpl = composer as p_2
                            composerImpl.V(93112107)
                            navigationIcon = s0.b_2.c(-636769211, BrandsIconLambda(fragment, 0), composerImpl)
                            composerImpl.p(false)
                        } else if (((viewModelLazy.value as BrandsViewModel).configProvider as VennConfig)
                                .vennConfig().navigationAccount
                        ) {
                            val composerImpl = composer as p_2
                            composerImpl.V(94232571)
                            navigationIcon = s0.b_2.c(1975561468, BrandsIconLambda(fragment, 1), composerImpl)
                            composerImpl.p(false)
                        } else {
                            val composerImpl = composer as p_2
                            composerImpl.V(95044523)
                            composerImpl.p(false)
                            navigationIcon = null
                        }
                        val composerImpl = composer as p_2
                        composerImpl.V(-1382369175)
                        // Basket actions appear when any of navigationBasket,
                        // homepageRightBasketNavigation or accountAndBasketNavigationMenu is true.
                        // With all three false the actions argument is null. BasketIconLambda gets
                        // the state holder from arg3.
                        val actions: s0.a_2?
                        if (!((viewModelLazy.value as BrandsViewModel).configProvider as VennConfig)
                                .vennConfig().navigationBasket &&
                            !((viewModelLazy.value as BrandsViewModel).configProvider as VennConfig)
                                .vennConfig().homepageRightBasketNavigation &&
                            !((viewModelLazy.value as BrandsViewModel).configProvider as VennConfig)
                                .vennConfig().accountAndBasketNavigationMenu
                        ) {
                            actions = null
                        } else {
                            val basketState = arg3 as X_2
                            actions = s0.b_2.c(-1799978430, BasketIconLambda(basketState, 0), composerImpl)
                        }
                        composerImpl.p(false)
                        NavigationBarKt.topBar(
                            null, navigationBar, buttonLinker, false, null, navigationIcon, actions,
                            s0.b_2.c(781919766, SlotLambda(5, fragment, theme), composerImpl),
                            composerImpl, 12583488, 25
                        )
                    }
                }
                return Unit
            }
            // Case 3. Draws a single option value for the OptionsSelectorItem in arg1, with the
            // VOptionsSelector in arg2 and the OptionClickHandler in arg3.
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).C()) {
                    (composer as p_2).P()
                } else {
                    val item = arg1 as OptionsSelectorItem
                    // The option value with the longest name sets the size of the selector
                    val value = item.optionValues.maxByOrNull { it.valueName.length } as OptionsSelectorItemValue?
                    if (value != null) {
                        // Reached only for items with at least one option value; an empty list
                        // makes maxByOrNull return null and nothing is drawn. On equal lengths
                        // maxByOrNull keeps the first. So S, XL and M give XL, and XL, XS and M
                        // also give XL.
                        val measurePolicy = z_2.a(N.m.c, x0.b_2.m, composer, 0)
                        val composerImpl = composer as p_2
                        val hash = composerImpl.P
                        val locals = composerImpl.m()
                        val materialized = x0.a_2.d(composer, Modifier)
                        val factory = W0.j_2.b
                        composerImpl.Z()
                        if (composerImpl.O) {
                            composerImpl.l(factory)
                        } else {
                            composerImpl.i0()
                        }
                        k0.d_2.X(composer, measurePolicy, W0.j_2.f)
                        k0.d_2.X(composer, locals, W0.j_2.e)
                        val setHash = W0.j_2.g
                        if (composerImpl.O || composerImpl.L() != hash) {
                            D_2.q(hash, composerImpl, hash, setHash)
                        }
                        k0.d_2.X(composer, materialized, W0.j_2.d)
                        val valueName = value.valueName
                        // getValue throws NoSuchElementException when optionDisplayDetails has no
                        // entry for the chosen value name.
                        val state = item.optionDisplayDetails.getValue(value.valueName) as ProductVariationState
                        val optionIdentifier = item.optionIdentifier
                        val selector = arg2 as VOptionsSelector
                        // A null display type for this optionIdentifier falls back to
                        // OptionDisplayType.Text.
                        val type = selector.findOptionsSelectorType(optionIdentifier)
                        OptionComponents.optionValue(
                            Modifier, selector, valueName, false, false, type ?: OptionDisplayType.Text,
                            state, arg3 as OptionClickHandler, composer, 2124870
                        )
                        composerImpl.p(true)
                    }
                }
                return Unit
            }
            // Case 4. Draws the favourite brand drawable with padding taken from the
            // FavouriteBrandsTheme in arg1. That padding is null when any part of
            // theme.list.cell.icon is missing, and Labels.paddingOf receives the null. Clicks go
            // to ClickLambda switch 8 with arg2 and the BrandItem in arg3.
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).C()) {
                    (composer as p_2).P()
                } else {
                    val theme = arg1 as FavouriteBrandsTheme?
                    val padding = theme?.list?.cell?.icon?.padding
                    val modifier = Labels.paddingOf(Modifier, padding)
                    val item = arg3 as BrandItem
                    val clickModifier = j4.L_2.z(modifier, ClickLambda(8, arg2, item))
                    B.e_2.h(
                        Pj.b_2.O(R.drawable.ic_favourite_brand, composer, 6), null, clickModifier, null, null, 0.0f, null, composer,
                        56, 120
                    )
                }
                return Unit
            }
            // Case 5. Draws the collection title that the StoryViewModel in arg1 gives for the
            // ProductState in arg2, as a button label; a null title becomes an empty string.
            // defaultCollectionLinkButton is copied with Padding(12, 24, 12, 24), and when it is
            // null, null is passed as the label theme.
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).C()) {
                    (composer as p_2).P()
                } else {
                    val title = (arg1 as StoryViewModel).collectionTitle(arg2 as ProductState)
                    val text = title ?: ""
                    val defaultCollectionLinkButton = (arg3 as StoryTheme).defaultCollectionLinkButton
                    Labels.buttonLabel(
                        null, null, 0, 0, text,
                        defaultCollectionLinkButton?.copy(padding = Padding(12, 24, 12, 24)),
                        null, null, null, null, false, 0, null, false, null, composer, 262144, 6, 31695
                    )
                }
                return Unit
            }
            // Case 6. Lays out the settings screen with W1_2.a. The modifier chains N.f_2.k() with
            // c_2.c. ComposeLambda switch 8 draws the top bar from arg1 and the SettingsTheme in
            // arg2, and SlotLambda switch 14 draws the content from the StyledTheme in arg3 and
            // arg1. Where cases 1 and 20 pass containerColor, this call passes 0L.
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).C()) {
                    (composer as p_2).P()
                } else {
                    val modifier = N.f_2.k().then(androidx.compose.foundation.layout.c_2.c)
                    val theme = arg2 as SettingsTheme
                    val topBar = s0.b_2.c(-680943422, ComposeLambda(8, arg1, theme), composer)
                    val style = arg3 as StyledTheme<*>
                    W1_2.a(
                        modifier, null, topBar, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L,
                        0L, s0.b_2.c(796516009, SlotLambda(14, style, arg1), composer),
                        composer, 384, 12582912, 131066
                    )
                }
                return Unit
            }
            // Case 7. Product screen for the ProductFragment in arg1. While the ProductScreenState
            // in arg2 is loading, it shows a themed loading indicator. Otherwise it either
            // switches to the story screen or draws the modular product screen, giving the
            // ComposeView in arg3 to CallbackLambda switch 12.
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).C()) {
                    (composer as p_2).P()
                } else {
                    val screenState = arg2 as X_2
                    if ((screenState.value as ProductScreenState).isLoading) {
                        val composerImpl = composer as p_2
                        composerImpl.V(-1013205297)
                        val themeLocal = ThemeLocals.localThemeConfig
                        // Both colours come from the ThemeConfig in ThemeLocals.localThemeConfig.
                        // backgroundColor may be null, but loadingIndicatorColor is dereferenced
                        // without a null check.
                        val backgroundColor = (composerImpl.k(themeLocal) as ThemeConfig).backgroundColor
                        val modifier = BackgroundModifiers.background(Modifier, backgroundColor?.color, P_2.a_4)
                        val measurePolicy = s.e(x0.b_2.e, false)
                        val hash = composerImpl.P
                        val locals = composerImpl.m()
                        val materialized = x0.a_2.d(composerImpl, modifier)
                        val factory = W0.j_2.b
                        composerImpl.Z()
                        if (composerImpl.O) {
                            composerImpl.l(factory)
                        } else {
                            composerImpl.i0()
                        }
                        k0.d_2.X(composerImpl, measurePolicy, W0.j_2.f)
                        k0.d_2.X(composerImpl, locals, W0.j_2.e)
                        val setHash = W0.j_2.g
                        if (composerImpl.O || composerImpl.L() != hash) {
                            D_2.q(hash, composerImpl, hash, setHash)
                        }
                        k0.d_2.X(composerImpl, materialized, W0.j_2.d)
                        LoadingIndicators.loadingIndicator(
                            null, (composerImpl.k(themeLocal) as ThemeConfig).loadingIndicatorColor.color,
                            composerImpl, 0, 1
                        )
                        composerImpl.p(true)
                        composerImpl.p(false)
                    } else {
                        val composerImpl = composer as p_2
                        composerImpl.V(-1012427414)
                        val fragment = arg1 as ProductFragment
                        val model = fragment.viewModel()
                        // The story redirect needs both the vennStories flag and isVennStory
                        // exactly true. This check reads the view model's uiState, not the state
                        // holder in arg2.
                        if ((model.configProvider as VennConfig).vennConfig().vennStories &&
                            (model.uiState.value as ProductScreenState).details.productState?.product?.isVennStory == true
                        ) {
                            // Venn story products open in the story screen instead
                            val productId = fragment.productId.value as String?
                            if (productId != null) {
                                // A null productId skips the redirect, and this pass then draws
                                // nothing.
                                val router = fragment.router() as Router
                                // Q() is called on the activity's supportFragmentManager before
                                // the story fragment is created and shown.
                                router.activity.supportFragmentManager.Q()
                                val storyFragment = ProductStoryFragment()
                                // The story fragment receives the product id under the key
                                // PRODUCT_ID.
                                storyFragment.arguments = Pj.b_2.n(Pair("PRODUCT_ID", productId))
                                // This runs during composition, so every pass that reaches it
                                // repeats Q(), creates a new fragment, and calls showFragment with
                                // tag Story and true.
                                router.showFragment(storyFragment, "Story", true)
                            }
                        } else {
                            // scrollState goes both to the screen and to ProductStateLambda switch
                            // 0 with the fragment, so both use the same scroll state object.
                            val scrollState = D7.a_2.a0(0, composerImpl, 0, 1)
                            val state = screenState.value as ProductScreenState
                            val buttonLinker = fragment.buttonLinker
                            val typeFace = fragment.typeFace
                            val screenHelper = fragment.screenHelper()
                            val imagePreferenceContext = fragment.imagePreferenceContext
                            val media3Cache = fragment.media3Cache
                            val localeProvider = fragment.localeProvider
                            val localeSharedPreferences = fragment.localeSharedPreferences
                            val productActions = fragment.viewModel().productActions
                            val sessionStore = fragment.viewModel().sessionStore
                            val vennSharedPreferences = fragment.vennSharedPreferences
                            val customer = (vennSharedPreferences as PreferenceStore).customer()
                            val onQuantityUpdated = fragment.viewModel()::onQuantityUpdated
                            val updateProductNote = fragment.viewModel()::updateProductNote
                            val updateOptionsSelector = fragment.viewModel()::updateOptionsSelector
                            val router = fragment.router()
                            val goToProduct = router::goToProduct
                            val shareAction = ProductActionLambda(fragment, 5)
                            val imageClick = ClickLambda(20, fragment, screenState)
                            val view = arg3 as ComposeView
                            // The callbacks are positional, so their order must match
                            // modularProductScreen's parameters. ProductEventLambda switches 0 to
                            // 9, ProductActionLambda 0 to 5 (with 5 as shareAction) and
                            // ProductValueLambda 0 and 1 each appear exactly once. goToProduct is
                            // a bound reference to the fragment's router.
                            ProductScreens.modularProductScreen(
                                state, scrollState, buttonLinker, typeFace, screenHelper, media3Cache, localeProvider,
                                localeSharedPreferences, imagePreferenceContext, productActions, sessionStore,
                                customer, shareAction, imageClick,
                                CallbackLambda(view, fragment, screenState, 12), ProductActionLambda(fragment, 0),
                                ProductActionLambda(fragment, 1), ProductStateLambda(0, fragment, scrollState),
                                ProductEventLambda(fragment, 0), ProductEventLambda(fragment, 1), onQuantityUpdated,
                                ProductValueLambda(fragment, 0), ProductStateLambda(screenState, fragment),
                                ProductValueLambda(fragment, 1), ProductActionLambda(fragment, 2), updateProductNote,
                                updateOptionsSelector, ProductActionLambda(fragment, 3), ProductEventLambda(fragment, 2),
                                ProductEventLambda(fragment, 3), ProductEventLambda(fragment, 4),
                                ProductEventLambda(fragment, 5), ProductEventLambda(fragment, 6),
                                ProductEventLambda(fragment, 7), goToProduct, ProductActionLambda(fragment, 4),
                                ProductEventLambda(fragment, 8), ProductEventLambda(fragment, 9),
                                ProductSlotLambda(fragment, 10),
                                composerImpl, 1227133448, 72, 0, 0
                            )
                        }
                        composerImpl.p(false)
                    }
                }
                return Unit
            }
            // Case 8. Passes three things to J.n_2.a: the J.b_2 in arg1, the Modifier in arg2, and
            // a slot holding SlotLambda switch 16 with the W.M_2 in arg3 and that same J.b_2.
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as p_2).C()) {
                    (composer as p_2).P()
                } else {
                    val textState = arg1 as J.b_2
                    val content = s0.b_2.c(1156688164, SlotLambda(16, arg3 as W.M_2, textState), composer)
                    J.n_2.a(textState, arg2 as Modifier, content, composer, 384)
                }
                return Unit
            }
            // Case 9. p1 is the target value and p2 is not read. Example: a target of 30 with 10
            // already consumed gives a delta of 20. If 12 comes back as scrolled, consumed becomes
            // 22, and the next call with target 30 asks for 8 more. Because consumed lives in the
            // Ref.FloatRef in arg1, successive calls build on each other.
            9 -> {
                // Scrolls by the part of the drag not consumed yet and records what was consumed
                val target = (p1 as Number).toFloat()
                val consumed = arg1 as Ref.FloatRef
                val delta = target - consumed.element
                val scrollingLogic = arg2 as f1_2
                val offset = scrollingLogic.g(scrollingLogic.c(delta))
                val ownerLogic = (arg3 as c1_2).a
                // The offset is passed to f1_2.a with the owner logic from arg3 and its h field.
                // Then f and c of the scrolling logic turn the result into the amount added to
                // consumed.
                val scrolled = scrollingLogic.c(scrollingLogic.f(f1_2.a(ownerLogic, ownerLogic.h, offset, 1)))
                consumed.element += scrolled
                return Unit
            }
            // Case 10, cases 12 to 15 and cases 17 to 28 go to the helpers above with p1 and p2
            // untouched.
            10 -> return variantSelectionContent(p1, p2)
            // Case 11. Draws the same label as case 5, but the StoryViewModel comes from the
            // ProductStoryFragment in arg1 through storyViewModel().
            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).C()) {
                    (composer as p_2).P()
                } else {
                    val title = (arg1 as ProductStoryFragment).storyViewModel().collectionTitle(arg2 as ProductState)
                    val text = title ?: ""
                    val defaultCollectionLinkButton = (arg3 as StoryTheme).defaultCollectionLinkButton
                    Labels.buttonLabel(
                        null, null, 0, 0, text,
                        defaultCollectionLinkButton?.copy(padding = Padding(12, 24, 12, 24)),
                        null, null, null, null, false, 0, null, false, null, composer, 262144, 6, 31695
                    )
                }
                return Unit
            }
            12 -> return productStoryContent(p1, p2)
            13 -> return iconButtonContent(p1, p2)
            14 -> return verticalGridSlots(p1, p2)
            15 -> return horizontalGridSlots(p1, p2)
            // Case 16. p1 is a Category and p2 its index. The state holder in arg3 is updated
            // before ComposeLambda in arg2 is invoked, so when that call runs, the holder already
            // has the new child. The first entry of expandedMasterLists must be an Int, or the
            // cast below throws ClassCastException.
            16 -> {
                val category = p1 as Category
                val index = (p2 as Number).toInt()
                // Only the first entry of expandedMasterLists is used, as an index into the
                // category's children. An index past the end writes null to the state, and an
                // empty list leaves the state untouched. The ComposeLambda call runs either way.
                val expandedIndex = (arg1 as ShopTheme).expandedMasterLists.firstOrNull() as Int?
                if (expandedIndex != null) {
                    val child = category.children.getOrNull(expandedIndex)
                    (arg3 as X_2).value = child
                }
                (arg2 as ComposeLambda).invoke(category, index)
                return Unit
            }
            17 -> return splashContent(p1, p2)
            18 -> return accountTopBar(p1, p2)
            19 -> return ownerContent(p1, p2)
            20 -> return ordersScaffold(p1, p2)
            21 -> return productListToolbar(p1, p2)
            22 -> return slotColumn(p1, p2)
            23 -> return contentColorProvider(p1, p2)
            24 -> return scrollableColumn(p1, p2)
            25 -> return borderedContainer(p1, p2)
            26 -> return invokeComposable(p1, p2)
            27 -> return blogTopBar(p1, p2)
            28 -> return vennProviders(p1, p2)
            else -> {
                // Default branch for any switchId not listed above. Draws the account settings
                // screen for the AccountSettingsFragment in arg2, in the VennStyles of arg1, with
                // the account state holder in arg3. Along the way it changes the fragment's bound
                // views: the app bar buttons, the settings buttons, and the container and title
                // colours.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).C()) {
                    (composer as p_2).P()
                } else {
                    val einstein = VennStyles.Einstein
                    val fragment = arg2 as AccountSettingsFragment
                    val style = arg1 as VennStyles
                    // Einstein, Euler and Cardano hide the app bar buttons layout. binding!!
                    // throws NullPointerException if the fragment has no binding at this point.
                    if (style == einstein || style == VennStyles.Euler || style == VennStyles.Cardano) {
                        fragment.binding!!.appBarButtonsLayout.visibility = View.GONE
                    }
                    // k4.t_2.q receives style != einstein together with
                    // AccountSlots.contentModifier, so Einstein is the only style for which false
                    // is passed.
                    val modifier = k4.t_2.q(
                        androidx.compose.foundation.layout.c_2.c, style != einstein, null, AccountSlots.contentModifier
                    )
                    val measurePolicy = z_2.a(N.m.c, x0.b_2.m, composer, 0)
                    val composerImpl = composer as p_2
                    val hash = composerImpl.P
                    val locals = composerImpl.m()
                    val materialized = x0.a_2.d(composer, modifier)
                    val factory = W0.j_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.i0()
                    }
                    // The setters and the factory are kept in locals because the footer row below
                    // reuses them.
                    val setMeasurePolicy = W0.j_2.f
                    k0.d_2.X(composer, measurePolicy, setMeasurePolicy)
                    val setLocals = W0.j_2.e
                    k0.d_2.X(composer, locals, setLocals)
                    val setHash = W0.j_2.g
                    if (composerImpl.O || composerImpl.L() != hash) {
                        D_2.q(hash, composerImpl, hash, setHash)
                    }
                    val setModifier = W0.j_2.d
                    k0.d_2.X(composer, materialized, setModifier)
                    val accountState = arg3 as X_2
                    // The branch is chosen by enum ordinal, not by constant. 2, 3 and 18 are
                    // positions in the VennStyles declaration, so reordering or inserting
                    // constants there changes which layout each style gets. Every other ordinal
                    // goes to the default layout.
                    when (style.ordinal) {
                        // Ordinal 2: compact layout, with AccountNavigation switch 1 and
                        // AccountCallback switches 9 to 12.
                        2 -> {
                            composerImpl.V(1756376761)
                            val value = accountState.value as AccountUiState
                            val typefaces = fragment.typefaces
                            AccountLayouts.compactAccount(
                                value, typefaces, AccountNavigation(fragment, 1), AccountCallback(fragment, 9),
                                AccountCallback(fragment, 10), AccountCallback(fragment, 11),
                                AccountCallback(fragment, 12), composer, 72
                            )
                            composerImpl.p(false)
                        }
                        // Ordinal 3: detailed layout, which also gets the button linker, with
                        // AccountAction switches 4, 0 and 1, AccountNavigation 3, and
                        // AccountCallback 13, 14, 0 and 1.
                        3 -> {
                            composerImpl.V(1757508757)
                            val value = accountState.value as AccountUiState
                            val typefaces = fragment.typefaces
                            val buttonLinker = fragment.buttonLinker
                            AccountScreens.detailedAccount(
                                value, typefaces, buttonLinker, AccountAction(fragment, 4),
                                AccountNavigation(fragment, 3), AccountCallback(fragment, 13),
                                AccountCallback(fragment, 14), AccountCallback(fragment, 0),
                                AccountCallback(fragment, 1), AccountAction(fragment, 0), AccountAction(fragment, 1),
                                composer, 584, 0
                            )
                            composerImpl.p(false)
                        }
                        // Ordinal 18: linked-account layout, with the router, the button linker,
                        // AccountNavigation 0, AccountCallback 2 to 4 and AccountAction 2.
                        18 -> {
                            composerImpl.V(1759838066)
                            val value = accountState.value as AccountUiState
                            val router = fragment.router()
                            val buttonLinker = fragment.buttonLinker
                            LinkedAccountScreens.linkedAccount(
                                value, router, buttonLinker, AccountNavigation(fragment, 0),
                                AccountCallback(fragment, 2), AccountCallback(fragment, 3),
                                AccountCallback(fragment, 4), AccountAction(fragment, 2), composer, 584
                            )
                            composerImpl.p(false)
                        }
                        else -> {
                            // Default layout. This arm also sets up the view-based settings
                            // buttons, the container colour and the title before drawing.
                            composerImpl.V(1761066875)
                            composerImpl.V(-1882855546)
                            val config = fragment.viewModel().configProvider as VennConfig
                            // Settings are shown when enabled or when there is more than one currency, language or country
                            val showSettings = if (!config.vennConfig().settingsView) {
                                // When settingsView is false, settings still show if any of these
                                // has more than one entry. Example: currency codes GBP and EUR
                                // give size 2 and show them. A null currencyCodes counts as 0, and
                                // then one language with one country mapping hides them.
                                val currencyCodes = config.vennConfig().currencyCodes
                                (currencyCodes?.size ?: 0) > 1 ||
                                    config.vennConfig().enabledLanguages.size > 1 ||
                                    config.vennConfig().countryMappings.keys.size > 1
                            } else {
                                true
                            }
                            if (showSettings) {
                                composerImpl.V(-1882850686)
                                composerImpl.V(-1882850800)
                                val configLocal = ConfigLocals.localConfigProvider
                                // hasBasketMenu and showBasket read the config from
                                // ConfigLocals.localConfigProvider, not from the fragment view
                                // model used for showSettings.
                                val hasBasketMenu =
                                    (composerImpl.k(configLocal) as VennConfig).vennConfig().navigationBasket ||
                                        (composerImpl.k(configLocal) as VennConfig).vennConfig()
                                            .accountAndBasketNavigationMenu
                                composerImpl.p(false)
                                val showBasket = hasBasketMenu ||
                                    (composerImpl.k(configLocal) as VennConfig).vennConfig()
                                        .wishlistAndBasketNavigationMenu
                                composerImpl.p(false)
                                // If any basket menu flag is set and the toolbar style is
                                // WithBasket, the start settings button is shown and the end one
                                // hidden. Every other combination shows the end one. valueOf
                                // throws IllegalArgumentException if toolbarStyle holds a string
                                // that is not a ToolbarStyle name.
                                if (showBasket &&
                                    ToolbarStyle.valueOf(fragment.toolbarStyle.value as String) == ToolbarStyle.WithBasket
                                ) {
                                    fragment.binding!!.settingsButtonStart.visibility = View.VISIBLE
                                    fragment.binding!!.settingsButtonEnd.visibility = View.GONE
                                } else {
                                    fragment.binding!!.settingsButtonEnd.visibility = View.VISIBLE
                                    fragment.binding!!.settingsButtonStart.visibility = View.GONE
                                }
                            } else {
                                // With settings hidden, both buttons are set to GONE.
                                fragment.binding!!.settingsButtonEnd.visibility = View.GONE
                                fragment.binding!!.settingsButtonStart.visibility = View.GONE
                            }
                            composerImpl.p(false)
                            val themeLocal = ThemeLocals.localThemeConfig
                            val accountTheme = (composerImpl.k(themeLocal) as ThemeConfig).accountTheme
                            if (accountTheme != null) {
                                val backgroundColor = accountTheme.backgroundColor
                                if (backgroundColor != null) {
                                    // The container and app bar colours go through B.e_2.B with
                                    // -16777216 as the other argument, the same call used for the
                                    // orders background.
                                    fragment.binding!!.container.setBackgroundColor(B.e_2.B(-16777216, backgroundColor))
                                }
                            }
                            val themedAccount = (composerImpl.k(themeLocal) as ThemeConfig).accountTheme
                            if (themedAccount != null) {
                                // The theme is read a second time here. The app bar colour and the
                                // title are set only when the account theme has a navigationBar.
                                val navigationBar = themedAccount.navigationBar
                                if (navigationBar != null) {
                                    val binding = fragment.binding!!
                                    val barColor = B.e_2.B(-16777216, navigationBar.backgroundColor)
                                    binding.appBarButtonsLayout.setBackgroundColor(barColor)
                                    val titleTextView = fragment.binding!!.titleTextView
                                    val title = navigationBar.title
                                    val typefaces = fragment.typefaces
                                    io.sentry.config.a_2.i(typefaces, titleTextView, title)
                                }
                            }
                            // Every style arm draws inside the same node, so the footer below
                            // follows whichever layout was chosen.
                            DefaultAccountScreens.defaultAccount(
                                accountState.value as AccountUiState, AccountAction(fragment, 3),
                                AccountNavigation(fragment, 2), AccountCallback(fragment, 5),
                                AccountCallback(fragment, 6), AccountCallback(fragment, 7),
                                AccountCallback(fragment, 8), composer, 8
                            )
                            composerImpl.p(false)
                        }
                    }
                    // Footer links are read from the config local for every style. A null
                    // footerLinks skips the row, while an empty list still emits the row with no
                    // texts.
                    val footerLinks = (composerImpl.k(ConfigLocals.localConfigProvider) as VennConfig)
                        .vennConfig().footerLinks
                    composerImpl.V(-1882735277)
                    if (footerLinks != null) {
                        val rowModifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f)
                        val alignment = x0.b_2.n
                        // The footer row reuses the factory and setters stored above, and writes
                        // its own hash, locals and modifier in the same order as the outer node.
                        val footerPolicy = z_2.a(N.m.g(4), alignment, composer, 54)
                        val footerHash = composerImpl.P
                        val footerLocals = composerImpl.m()
                        val footerModifier = x0.a_2.d(composer, rowModifier)
                        composerImpl.Z()
                        if (composerImpl.O) {
                            composerImpl.l(factory)
                        } else {
                            composerImpl.i0()
                        }
                        k0.d_2.X(composer, footerPolicy, setMeasurePolicy)
                        k0.d_2.X(composer, footerLocals, setLocals)
                        if (composerImpl.O || composerImpl.L() != footerHash) {
                            D_2.q(footerHash, composerImpl, footerHash, setHash)
                        }
                        k0.d_2.X(composer, footerModifier, setModifier)
                        composerImpl.V(-824042020)
                        // One text is drawn per link, in list order. A null title shows as an
                        // empty string, and clicks go to FooterLinkLambda switch 7 with the
                        // fragment and that link.
                        for (link in footerLinks) {
                            val title = link.title
                            val text = title ?: ""
                            val textColor = E0.u_2.b
                            q3_2.b(
                                text,
                                androidx.compose.foundation.a_2.e(Modifier, false, null, FooterLinkLambda(7, fragment, link), 7),
                                textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 384, 0, 131064
                            )
                        }
                        composerImpl.p(false)
                        composerImpl.p(true)
                    }
                    // These two calls come after the footer and are the last calls on the outer
                    // node. Anything added to the screen belongs above them.
                    composerImpl.p(false)
                    composerImpl.p(true)
                    val context = composerImpl.k(LocalContext) as Context
                    // As with the story products flow, only an L() result equal to k0.l.a builds a
                    // new value through H.j_2.c. Any other result is cast to w_2 and reused, and
                    // its field a is the scope given to AccountEffect.
                    val remembered = composerImpl.L()
                    val scope = (
                        if (remembered === k0.l.a) {
                            H.j_2.c(k0.d_2.A(EmptyCoroutineContext, composer), composerImpl)
                        } else {
                            remembered
                        } as w_2
                        ).a
                    // AccountEffect receives the fragment, the account state holder, that scope
                    // and the Context from LocalContext, and is passed to k0.d_2.f with true as
                    // its second argument.
                    k0.d_2.f(composer, true, AccountEffect(fragment, accountState, scope, context, null))
                }
                return Unit
            }
        }
    }
}
