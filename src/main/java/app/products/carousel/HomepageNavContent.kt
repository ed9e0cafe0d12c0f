/*
 * Draws one of two composables, depending on which constructor built the object. The first
 * constructor stores the arguments for StringResources.ProductRow and passes them on with the
 * incoming composer. The second lays out a homepage navigation bar in three parts: a left row, a
 * centred logo and a right row. Every field holds one value per mode, so each cast in invoke must
 * match the constructor that set mode. The nav-bar path reads its on/off switches from
 * VennConfig.config() on every call. At the end it hands onHelpersChanged to k0.d_2.h, but only
 * when scope.b changed during the draw.
 */
package app.products.carousel

import com.dorravex.android.R
import K0.D_2
import N.t0
import account.AccountNavigation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import config.VennConfig
import app.prefs.CellLayout
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import com.dorravex.model.theme.homepage.HomepageThemeNavLogo
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import embedded.ViewUpdater
import homepage.NavBarLambdas
import components.SearchIconComposable
import java.io.Serializable
import k0.X_2
import k0.*
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import modules.ModuleContentRenderer
import navigation.NavAction
import navmenu.ProductFormatter
import productcell.StringResources
import switcher.SwitcherAction
import helpers.ClickableHelpers

// Mode 0 recomposes the product row; mode 1 draws the homepage navigation bar.
class HomepageNavContent : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Set only by the constructors: 0 by the product-row constructor and 1 by the nav-bar
     * constructor. invoke treats every value other than 0 as the nav bar.
     */
    private val mode: Int
    private val modifierOrTracker: Any?
    private val positionOrDirty: Int
    private val itemsOrScope: Any?
    private val productsOrOnHelpersChanged: Any?
    private val orientationOrLogo: Any?
    private val stylesOrConfig: Any?
    private val themeOrSettingsAction: Any?
    private val optionsOrShopAction: Any?
    private val cellConfigOrAccountAction: Serializable?
    private val itemClickOrWishlistAction: Function<*>?
    private val addToBasketOrSwitcherTheme: Any?
    private val wishlistOrSwitcherAction: Function<*>?
    private val impressionOrParentComposer: Any?
    private val itemContentOrBlogAction: Function<*>?
    private val changedOrParentChanged: Int
    private val defaultsOrViewParam: Int

    /**
     * Product-row constructor: each argument goes into the field whose name starts with it.
     * changed and defaults are kept raw and adjusted only in invoke.
     */
    constructor(
        modifier: Modifier,
        position: Int,
        items: K3.c_2?,
        products: List<ProductState>?,
        orientation: ProductCardOrientation,
        styles: VennStyles,
        theme: ProductCellTheme?,
        options: ProductCellOptions,
        cellConfig: CellLayout?,
        onItemClick: (ProductState) -> Unit,
        onAddToBasket: (ProductState) -> Unit,
        onWishlist: (String) -> Unit,
        onImpression: (ProductState) -> Unit,
        itemContent: ((ProductState, ProductCellOptions) -> Unit)?,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        mode = 0
        modifierOrTracker = modifier
        positionOrDirty = position
        itemsOrScope = items
        productsOrOnHelpersChanged = products
        orientationOrLogo = orientation
        stylesOrConfig = styles
        themeOrSettingsAction = theme
        optionsOrShopAction = options
        cellConfigOrAccountAction = cellConfig
        itemClickOrWishlistAction = onItemClick
        addToBasketOrSwitcherTheme = onAddToBasket
        wishlistOrSwitcherAction = onWishlist
        impressionOrParentComposer = onImpression
        itemContentOrBlogAction = itemContent
        changedOrParentChanged = changed
        defaultsOrViewParam = defaults
    }

    /**
     * Nav-bar constructor: each argument goes into the field whose name ends with it, so dirty
     * lands in positionOrDirty and parentComposer in impressionOrParentComposer. The NavAction and
     * SwitcherAction values are stored in Function<*> fields, so those types must be function
     * types.
     */
    constructor(
        contentTracker: X_2,
        scope: y1.g_2,
        onHelpersChanged: () -> Unit,
        logo: HomepageThemeNavLogo?,
        configProvider: VennConfig,
        onSettings: NavAction,
        dirty: Int,
        onShop: NavAction,
        onAccount: NavAction,
        onWishlist: NavAction,
        switcherTheme: HomepageSwitcherTheme?,
        onSwitch: SwitcherAction,
        parentChanged: Int,
        parentComposer: Composer,
        viewParam: Int,
        onBlog: NavAction,
    ) : super(2) {
        mode = 1
        modifierOrTracker = contentTracker
        itemsOrScope = scope
        productsOrOnHelpersChanged = onHelpersChanged
        orientationOrLogo = logo
        stylesOrConfig = configProvider
        themeOrSettingsAction = onSettings
        positionOrDirty = dirty
        optionsOrShopAction = onShop
        cellConfigOrAccountAction = onAccount
        itemClickOrWishlistAction = onWishlist
        addToBasketOrSwitcherTheme = switcherTheme
        wishlistOrSwitcherAction = onSwitch
        changedOrParentChanged = parentChanged
        impressionOrParentComposer = parentComposer
        defaultsOrViewParam = viewParam
        itemContentOrBlogAction = onBlog
    }

    /**
     * The casts below to function types check only the function class at runtime, not the
     * parameter types, so a mismatched value fails only when ProductRow or a click handler calls
     * it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        when (mode) {
            0 -> {
                // The lowest bit is forced on before k0.d_2.c0; for example, a stored changed of
                // 0x10 becomes 0x11. defaults goes to c0 with no bit altered.
                val updatedChanged = k0.d_2.c0(changedOrParentChanged or 1)
                val updatedDefaults = k0.d_2.c0(defaultsOrViewParam)
                val options = optionsOrShopAction as ProductCellOptions
                val onAddToBasket = addToBasketOrSwitcherTheme as (ProductState) -> Unit
                val onWishlist = wishlistOrSwitcherAction as (String) -> Unit
                StringResources.ProductRow(
                    modifierOrTracker as Modifier,
                    positionOrDirty,
                    itemsOrScope as K3.c_2?,
                    productsOrOnHelpersChanged as List<ProductState>?,
                    orientationOrLogo as ProductCardOrientation,
                    stylesOrConfig as VennStyles,
                    themeOrSettingsAction as ProductCellTheme?,
                    options,
                    cellConfigOrAccountAction as CellLayout?,
                    itemClickOrWishlistAction as (ProductState) -> Unit,
                    onAddToBasket,
                    onWishlist,
                    impressionOrParentComposer as (ProductState) -> Unit,
                    itemContentOrBlogAction as ((ProductState, ProductCellOptions) -> Unit)?,
                    composer,
                    updatedChanged,
                    updatedDefaults
                )
            }
            else -> {
                // When the low two bits of changed equal 2 (changed 6 gives 6 and 3 = 2) and C()
                // returns true, only P() runs and nothing of the bar below is emitted.
                if ((changed and 3) == 2 && (composer as k0.p_2).C()) {
                    (composer as k0.p_2).P()
                } else {
                    (modifierOrTracker as X_2).setValue(Unit)
                    // The value of scope.b is captured before scope.j() runs, so the last step of
                    // the draw can tell whether it moved.
                    val scope = itemsOrScope as y1.g_2
                    val previousHelpersHash = scope.b
                    scope.j()
                    val composerImpl = composer as k0.p_2
                    composerImpl.V(906755284)
                    // Three separate g() calls yield leftRef, logoRef and rightRef. Each is later
                    // paired with the matching NavBarLambdas constraint through y1.g_2.b.
                    val refScope = scope.h().a as y1.g_2
                    val leftRef = refScope.g()
                    val logoRef = refScope.g()
                    val rightRef = refScope.g()
                    val companion = x0.m.a
                    val leftModifier = y1.g_2.b(companion, leftRef, NavBarLambdas.leftConstraints)
                    // 12f is the outer gap. It is the start padding of the left row here, and the
                    // end padding of the right-side shop, switcher and blog entries.
                    val edgePadding = 12f
                    val paddedLeftModifier = androidx.compose.foundation.layout.a_2.n(
                        leftModifier, edgePadding, 0.0f, 0.0f, 0.0f, 14
                    )
                    val centerVertically = x0.b_2.k
                    val startArrangement = N.m.a

                    // Left row: settings, shop and account buttons.
                    val leftPolicy = t0.b(startArrangement, centerVertically, composerImpl, 48)
                    val leftKeyHash = composerImpl.P
                    val leftLocals = composerImpl.m()
                    val leftMaterialized = x0.a_2.d(composerImpl, paddedLeftModifier)
                    val nodeFactory = W0.j_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    val setMeasurePolicy = W0.j_2.f
                    k0.d_2.X(composerImpl, leftPolicy, setMeasurePolicy)
                    val setLocals = W0.j_2.e
                    k0.d_2.X(composerImpl, leftLocals, setLocals)
                    val setKeyHash = W0.j_2.g
                    // The key-hash setter runs only when composerImpl.O is true or when L() no
                    // longer equals the leftKeyHash read above. The other three X calls run on
                    // every pass.
                    if (composerImpl.O || composerImpl.L() != leftKeyHash) {
                        D_2.q(leftKeyHash, composerImpl, leftKeyHash, setKeyHash)
                    }
                    val setModifier = W0.j_2.d
                    k0.d_2.X(composerImpl, leftMaterialized, setModifier)
                    val configProvider = stylesOrConfig as VennConfig
                    val showSettings = configProvider.config().homepageLeftSettingsNavigation
                    val dirty = positionOrDirty
                    // The settings entry gets dirty shifted down by 6 and masked: with dirty =
                    // 0x1C40, shr 6 gives 0x71, and and 0x70 leaves 0x70.
                    val shiftedDirty = dirty shr 6
                    ModuleContentRenderer.SettingsNavigation(
                        showSettings,
                        themeOrSettingsAction as NavAction,
                        composerImpl,
                        shiftedDirty and 0x70
                    )
                    val showLeftShop = configProvider.config().homepageLeftShopNavigation
                    // shopChanged keeps the 0x380 bits of shiftedDirty and sets 6; with
                    // shiftedDirty 0x3C1 this gives 0x380 or 6 = 0x386. The right-side shop entry
                    // reuses this same value.
                    val shopChanged = (shiftedDirty and 0x380) or 6
                    val onShop = optionsOrShopAction as NavAction
                    // The left shop entry gets the bare companion modifier with no padding, unlike
                    // its right-side counterpart.
                    ModuleContentRenderer.ProductCarousel(companion, showLeftShop, onShop, composerImpl, shopChanged)
                    // The account entry takes dirty shifted by 12 and masked with 0x70; for
                    // example, 0x25000 shr 12 = 0x25, which masks to 0x20.
                    AccountNavigation.AccountButton(
                        configProvider.config().homepageLeftAccountNavigation,
                        cellConfigOrAccountAction as NavAction,
                        composerImpl,
                        (dirty shr 12) and 0x70
                    )
                    composerImpl.p(true)

                    // Centre logo.
                    val logoModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.s(
                            y1.g_2.b(companion, logoRef, NavBarLambdas.logoConstraints),
                            0.0f,
                            350f,
                            1
                        ),
                        32f,
                        0.0f,
                        2
                    )
                    // logo may be null, in which case a null url is passed. ic_home_logo is passed
                    // in two argument slots in either case.
                    val logo = orientationOrLogo as HomepageThemeNavLogo?
                    SearchIconComposable.NetworkImage(
                        logoModifier, logo?.url, R.drawable.ic_home_logo, null, false, false, null, null,
                        false, false, null, null, R.drawable.ic_home_logo, composerImpl, 384, 384, 4088
                    )

                    // Right row: wishlist/basket menu, shop or switcher, embedded view and blog.
                    val rightModifier = y1.g_2.b(companion, rightRef, NavBarLambdas.rightConstraints)
                    // The right row repeats the left row's node sequence. It reuses nodeFactory
                    // and the three setters read from W0.j_2 above, and does its own rightKeyHash
                    // comparison.
                    val rightPolicy = t0.b(startArrangement, centerVertically, composerImpl, 48)
                    val rightKeyHash = composerImpl.P
                    val rightLocals = composerImpl.m()
                    val rightMaterialized = x0.a_2.d(composerImpl, rightModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    k0.d_2.X(composerImpl, rightPolicy, setMeasurePolicy)
                    k0.d_2.X(composerImpl, rightLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != rightKeyHash) {
                        D_2.q(rightKeyHash, composerImpl, rightKeyHash, setKeyHash)
                    }
                    k0.d_2.X(composerImpl, rightMaterialized, setModifier)
                    // The wishlist and basket menu gets dirty shr 15 masked with 0x70; for
                    // example, 0x38000 shr 15 = 7, which masks to 0.
                    ProductFormatter.NavigationMenu(
                        configProvider.config().wishlistAndBasketNavigationMenu,
                        itemClickOrWishlistAction as NavAction,
                        composerImpl,
                        (dirty shr 15) and 0x70
                    )
                    // With no switcher theme, a second shop entry appears, gated by
                    // homepageRightShopNavigation and calling the same onShop as the left one.
                    // With a theme, its icon is drawn with 52f and 34f sizing, and a tap runs the
                    // SwitcherAction through clickableWithoutRipple. Each branch opens with its
                    // own V key and ends with p(false).
                    val switcherTheme = addToBasketOrSwitcherTheme as HomepageSwitcherTheme?
                    if (switcherTheme == null) {
                        composerImpl.V(-235946471)
                        ModuleContentRenderer.ProductCarousel(
                            androidx.compose.foundation.layout.a_2.n(companion, 0.0f, 0.0f, edgePadding, 0.0f, 11),
                            configProvider.config().homepageRightShopNavigation,
                            onShop,
                            composerImpl,
                            shopChanged
                        )
                        composerImpl.p(false)
                    } else {
                        composerImpl.V(-235652095)
                        SearchIconComposable.NetworkImage(
                            ClickableHelpers.clickableWithoutRipple(
                                androidx.compose.foundation.layout.a_2.n(
                                    androidx.compose.foundation.layout.c_2.f(
                                        androidx.compose.foundation.layout.c_2.r(companion, 52f),
                                        34f
                                    ),
                                    0.0f, 0.0f, edgePadding, 0.0f, 11
                                ),
                                wishlistOrSwitcherAction as SwitcherAction
                            ),
                            switcherTheme.icon, null, null, false, false, null, null,
                            false, false, null, null, null, composerImpl, 0, 0, 8188
                        )
                        composerImpl.p(false)
                    }
                    val viewFactory = NavBarLambdas.viewFactory
                    composerImpl.V(1654982254)
                    val parentChanged = changedOrParentChanged
                    val viewParam = defaultsOrViewParam
                    // && binds before ||. invalid is true when parentChanged and 6 equals 4, or
                    // when (parentChanged and 0xe) xor 6 exceeds 4 and the parent composer's
                    // d(viewParam) returns true. For example, 4 is true by the second test; 2 is
                    // false, since 2 xor 6 = 4 and 2 and 6 = 2; 0 leaves the result to
                    // d(viewParam).
                    val invalid = ((parentChanged and 0xe) xor 6) > 4 &&
                        (impressionOrParentComposer as k0.p_2).d(viewParam) ||
                        (parentChanged and 6) == 4
                    // The value from L() is reused unless invalid is true or L() returns k0.l.a.
                    // In that case a new ViewUpdater(viewParam, 8) is built and passed to f0.
                    var update = composerImpl.L()
                    if (invalid || update == k0.l.a) {
                        update = ViewUpdater(viewParam, 8)
                        composerImpl.f0(update)
                    }
                    val onUpdate = update as Function1<*, *>
                    composerImpl.p(false)
                    // The viewinterop call receives NavBarLambdas.viewFactory and, as its third
                    // argument, whichever ViewUpdater the check above kept or created.
                    androidx.compose.ui.viewinterop.a_2.a(viewFactory, null, onUpdate, composerImpl, 6, 2)
                    composerImpl.V(1654985717)
                    // The blog icon is drawn only when homepageRightBlogNavigation is true, and a
                    // tap runs onBlog. The V call before this line runs either way.
                    if (configProvider.config().homepageRightBlogNavigation) {
                        SearchIconComposable.NetworkImage(
                            ClickableHelpers.clickableWithoutRipple(
                                androidx.compose.foundation.layout.a_2.n(
                                    androidx.compose.foundation.layout.c_2.f(
                                        androidx.compose.foundation.layout.c_2.r(companion, 52f),
                                        34f
                                    ),
                                    0.0f, 0.0f, edgePadding, 0.0f, 11
                                ),
                                itemContentOrBlogAction as NavAction
                            ),
                            null, R.drawable.ic_home_blog, null, false, false, null, null,
                            false, false, null, null, null, composerImpl, 384, 0, 8186
                        )
                    }
                    p.c_2.v(composerImpl, false, true, false)
                    // onHelpersChanged reaches k0.d_2.h only when scope.b differs from the value
                    // captured before scope.j(); an unchanged value skips the call.
                    if (scope.b != previousHelpersHash) {
                        k0.d_2.h(productsOrOnHelpersChanged as Function0<*>, composerImpl)
                    }
                }
            }
        }
    }
}
