/*
 * Holds the arguments of one composable call so that the call can be replayed on recomposition. A
 * constructor records a numeric kind, four untyped argument slots and the changed flags. Later,
 * invoke switches on kind, casts the four slots back to the parameter types that kind expects, and
 * calls the matching composable with the Composer it receives. The secondary constructors fix the
 * kind and slot order for their call shapes; the other kinds are built by calling the primary
 * constructor directly. For each kind, the slot order and the cast order must agree, or the cast
 * in invoke throws when the callback runs.
 */
@file:Suppress("NO_TYPE_ARGUMENTS_ON_RHS")

package app.ui.composable

import app.account.AccountDetailsView
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import backgrounds.BackgroundModifiers
import extensions.BorderExtensions
import brands.BrandOptions
import app.ui.util2.AppUtils
import app.basket.ActionHandler
import app.fonts.Typefaces
import app.navigation.NavigationHandler
import app.prefs.CellLayout
import colors.ColorUtils
import com.dorravex.android.ui.loyalty.LoyaltyViewModel
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.api.Category
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.api.loyalty.LoyaltyRewardRateSummary
import com.dorravex.model.api.loyalty.LoyaltyTierSummary
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.StoreStockLocation
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.StyledTheme
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.VExpandingProductList
import com.dorravex.model.vlayout.VImageCarousel
import com.dorravex.model.vlayout.VImageCarouselImageConfig
import com.dorravex.model.vlayout.VLoyaltyBarcodeCard
import com.dorravex.model.vlayout.VLoyaltyPointsCalculator
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import com.dorravex.model.vlayout.VLoyaltyRewardsCarousel
import com.dorravex.model.vlayout.VLoyaltyTierTitle
import com.dorravex.model.vlayout.VProductInfoBar
import com.dorravex.model.vlayout.VRelatedProductsCarousel
import com.dorravex.orders.OrdersViewModel
import com.dorravex.presentation.plp.ProductsListViewModel
import app.ui.util.CommonUtils
import content.ContentFactory
import kotlin.jvm.internal.Lambda as DispatchLambda
import formatting.ProductFormatter
import app.support.AppHelpers
import kotlin.jvm.internal.Lambda
import s0.a_2 as ComposableContent
import layoutmodel.LayoutModel
import app.ui.modules.ModuleLayouts
import app.layout.LayoutUtils
import listcell.ListCellItem
import loyaltycalc.PointsCalculator
import measure.LayoutMeasurer
import hooks.FetchMediaCont
import modules.ImageConfigUtils
import pdp.ProductModules
import app.navigation.Router
import orderscreens.OrderScreens
import app.order.OrderState
import panel.PanelState
import panel.Panels
import app.navigation.ProductActionHandler
import preferences.LocaleSharedPreferences
import price.PriceText
import productlist.ProductListScreen
import recompose.ChangedFlags
import sections.SectionModel
import sections.Sections
import app.login.api.SelectorItem
import splash.SplashScreenHelper
import stock.StockCallbacks
import variations.StockStatus
import productcell.StringResources
import variation.VariationTray

/**
 * Recompose callback shared by many composables: [kind] selects the composable that is
 * invoked again with the captured arguments and the updated [changed] flags.
 */
class ComposableDispatcher(
    @JvmField val changed: Int,
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Kind 17 puts the Context in the first slot and the SelectorItem in the second, which matches
     * the casts in the kind 17 branch of invoke.
     */
    constructor(
        context: Context?,
        selectorItem: SelectorItem?,
        function: Function1<*, *>?,
        function1: Function1<*, *>?,
        changed: Int,
    ) : this(changed, 17, context, selectorItem, function, function1)

    /**
     * Kind 5 keeps the arguments in call order, with the Modifier first.
     */
    constructor(
        modifier: Modifier?,
        carousel: VImageCarousel?,
        config: VImageCarouselImageConfig?,
        function: Function1<*, *>?,
        changed: Int,
    ) : this(changed, 5, modifier, carousel, config, function)

    /**
     * Kind 10 has the same shape as kind 5, but a VLoyaltyRewardsCarousel and a Function4 replace
     * the carousel, config and Function1 arguments, so overload resolution keeps the two apart.
     */
    constructor(
        modifier: Modifier?,
        carousel: VLoyaltyRewardsCarousel?,
        list: List<*>?,
        function: Function4<*, *, *, *, *>?,
        changed: Int,
    ) : this(changed, 10, modifier, carousel, list, function)

    /**
     * Kinds 11 and 7 both start with a ModuleConfig. The second argument's type,
     * SplashScreenHelper or Typefaces, picks the overload.
     */
    constructor(
        config: ModuleConfig?,
        splashScreenHelper: SplashScreenHelper?,
        model: LoyaltyViewModel?,
        function: Function4<*, *, *, *, *>?,
        changed: Int,
    ) : this(changed, 11, config, splashScreenHelper, model, function)

    /**
     * Kind 7 stores Typefaces in the second slot and SplashScreenHelper in the third, the reverse
     * of the kind 11 overload, and invoke reads them back in that same order.
     */
    constructor(
        config: ModuleConfig?,
        cartSummaryState: Typefaces?,
        splashScreenHelper: SplashScreenHelper?,
        function: Function1<*, *>?,
        changed: Int,
    ) : this(changed, 7, config, cartSummaryState, splashScreenHelper, function)

    /**
     * Kind 3 stores ProductState first and ModuleConfig second, swapping the parameter order;
     * invoke swaps them back, so ProductModule still receives (config, state, map, function). Only
     * the last parameter, Function1 here and Function4 for kind 14, separates this overload from
     * the next one.
     */
    constructor(
        config: ModuleConfig?,
        state: ProductState?,
        map: Map<*, *>?,
        function: Function1<*, *>?,
        changed: Int,
    ) : this(changed, 3, state, config, map, function)

    /**
     * Kind 14 uses the same swapped state/config layout as kind 3; only its Function4 argument
     * type selects it.
     */
    constructor(
        config: ModuleConfig?,
        state: ProductState?,
        map: Map<*, *>?,
        function: Function4<*, *, *, *, *>?,
        changed: Int,
    ) : this(changed, 14, state, config, map, function)

    /**
     * Kind 4 also puts state in the first slot and config in the second; its
     * LocaleSharedPreferences third argument separates it from kinds 3 and 14.
     */
    constructor(
        config: ModuleConfig?,
        state: ProductState?,
        preferences: LocaleSharedPreferences?,
        function: Function1<*, *>?,
        changed: Int,
    ) : this(changed, 4, state, config, preferences, function)

    /**
     * Kind 1 keeps call order; the Map in the second position separates it from the other
     * ModuleConfig overloads, which take a ProductState or a helper type there.
     */
    constructor(
        config: ModuleConfig?,
        map: Map<*, *>?,
        function: Function1<*, *>?,
        function1: Function1<*, *>?,
        changed: Int,
    ) : this(changed, 1, config, map, function, function1)

    /**
     * Kind 2 moves ProductState to the first slot, so the slots hold state, list model, list,
     * function; invoke reorders them to list model, list, state, function.
     */
    constructor(
        list: VExpandingProductList?,
        list1: List<*>?,
        state: ProductState?,
        function: Function1<*, *>?,
        changed: Int,
    ) : this(changed, 2, state, list, list1, function)

    /**
     * Kind 13 likewise puts ProductState first and the VProductInfoBar second; its last argument
     * is a Function0, not a Function1.
     */
    constructor(
        bar: VProductInfoBar?,
        state: ProductState?,
        function: Function1<*, *>?,
        function1: Function0<*>?,
        changed: Int,
    ) : this(changed, 13, state, bar, function, function1)

    /**
     * Kind 15 keeps call order, with the VRelatedProductsCarousel in the first slot.
     */
    constructor(
        carousel: VRelatedProductsCarousel?,
        list: List<*>?,
        text: String?,
        function: Function1<*, *>?,
        changed: Int,
    ) : this(changed, 15, carousel, list, text, function)

    /**
     * Kind 29 has no branch of its own in invoke; it is served by the else branch, which calls
     * OrderList.
     */
    constructor(
        orderState: OrderState?,
        theme: OrderTheme?,
        clickHandler: ProductActionHandler?,
        model: OrdersViewModel?,
        changed: Int,
    ) : this(changed, 29, orderState, theme, clickHandler, model)

    /**
     * Every branch passes the composer it is given together with updatedChanged; the flags
     * argument is not read, so the forwarded value depends only on the captured changed field.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Sets bit 0 of the captured flags before ChangedFlags.update transforms them: changed = 6
        // becomes 7, and 7 stays 7, so the result is the same whether or not the caller had
        // already set that bit.
        val updatedChanged = ChangedFlags.update(changed or 1)
        // Each cast is to a nullable type, so a null slot passes through, but a slot holding an
        // object of another type throws ClassCastException at the moment this callback runs.
        when (kind) {
            1 -> ColorUtils.ConfigModule(first as ModuleConfig?, second as Map<*, *>?, third as Function1<*, *>?, fourth as Function1<*, *>?, composer, updatedChanged)
            // Reads the second slot as the list model and the first as ProductState, which undoes
            // the order used by the kind 2 constructor.
            2 -> ImageConfigUtils.ExpandingProductList(second as VExpandingProductList?, third as List<*>?, first as ProductState?, fourth as Function1<*, *>?, composer, updatedChanged)
            // Kinds 3, 4, 13 and 14 all read the second slot as the config or bar model and the
            // first as ProductState, mirroring how their constructors stored them.
            3 -> ImageConfigUtils.ProductModule(second as ModuleConfig?, first as ProductState?, third as Map<*, *>?, fourth as Function1<*, *>?, composer, updatedChanged)
            4 -> ProductModules.LocalizedProductModule(
                second as ModuleConfig?,
                first as ProductState?,
                third as LocaleSharedPreferences?,
                fourth as Function1<*, *>?,
                composer,
                updatedChanged
            )
            5 -> AppUtils.CarouselImage(
                first as Modifier?,
                second as VImageCarousel?,
                third as VImageCarouselImageConfig?,
                fourth as Function1<*, *>?,
                composer,
                updatedChanged
            )
            // Kind 6 casts its fourth slot to Int?, so a boxed Int must be stored there; no
            // secondary constructor exists for it, so callers use the primary constructor with
            // kind 6.
            6 -> ProductFormatter.LoyaltyBarcodeCard(first as Modifier?, second as VLoyaltyBarcodeCard?, third as SplashScreenHelper?, fourth as Int?, composer, updatedChanged)
            7 -> ModuleLayouts.CartSummaryModule(
                first as ModuleConfig?,
                second as Typefaces?,
                third as SplashScreenHelper?,
                fourth as Function1<*, *>?,
                composer,
                updatedChanged
            )
            8 -> PointsCalculator.LoyaltyPointsCalculator(first as Modifier?, second as VLoyaltyPointsCalculator?, third as Typefaces?, fourth as ModularProductViewModel?, composer, updatedChanged)
            9 -> LayoutUtils.LoyaltyPointsSummary(first as Modifier?, second as VLoyaltyPointsSummary?, third as LoyaltyRewardRateSummary?, fourth as Typefaces?, composer, updatedChanged)
            10 -> AccountDetailsView.LoyaltyRewardsCarousel(
                first as Modifier?,
                second as VLoyaltyRewardsCarousel?,
                third as List<*>?,
                fourth as Function4<*, *, *, *, *>?,
                composer,
                updatedChanged
            )
            11 -> AccountDetailsView.LoyaltyRewardsModule(
                first as ModuleConfig?,
                second as SplashScreenHelper?,
                third as LoyaltyViewModel?,
                fourth as Function4<*, *, *, *, *>?,
                composer,
                updatedChanged
            )
            12 -> StringResources.LoyaltyTierTitle(first as Modifier?, second as VLoyaltyTierTitle?, third as Customer?, fourth as LoyaltyTierSummary?, composer, updatedChanged)
            13 -> AppHelpers.ProductInfoBar(second as VProductInfoBar?, first as ProductState?, third as Function1<*, *>?, fourth as Function0<*>?, composer, updatedChanged)
            14 -> android.support.v4.media.session.b_2.j(
                second as ModuleConfig?,
                first as ProductState?,
                third as Map<*, *>?,
                fourth as Function4<*, *, *, *, *>?,
                composer,
                updatedChanged
            )
            15 -> BorderExtensions.RelatedProductsCarousel(first as VRelatedProductsCarousel?, second as List<*>?, third as String?, fourth as Function1<*, *>?, composer, updatedChanged)
            16 -> ProductFormatter.BrandItemCell(first as Modifier?, second as BrandItem?, third as BrandOptions?, fourth as ContentFactory?, composer, updatedChanged)
            17 -> android.support.v4.media.session.b_2.f(
                first as Context?,
                second as SelectorItem?,
                third as Function1<*, *>?,
                fourth as Function1<*, *>?,
                composer,
                updatedChanged
            )
            // Kind 18 casts its fourth slot to the Lambda base class, so any object extending
            // kotlin.jvm.internal.Lambda passes the cast whatever its arity.
            18 -> Panels.Panel(
                first as PanelState?,
                second as Function0<*>?,
                third as Modifier?,
                fourth as DispatchLambda?,
                composer,
                updatedChanged
            )
            // The fourth slot of kind 19, like the third and fourth slots of kind 28, is cast to
            // the imported ComposableContent type rather than to a Function type.
            19 -> CommonUtils.BorderedBox(
                first as String?,
                second as BorderStyle?,
                third as Padding?,
                fourth as ComposableContent?,
                composer,
                updatedChanged
            )
            20 -> VariationTray.StoreStockRow(
                first as VariationSelectorTrayTheme?,
                second as StoreStockLocation?,
                third as StockStatus?,
                fourth as StockCallbacks?,
                composer,
                updatedChanged
            )
            21 -> VariationTray.VariationOptions(
                first as VariationSelectorTrayTheme?,
                second as ProductVariationState?,
                third as List<*>?,
                fourth as FetchMediaCont?,
                composer,
                updatedChanged
            )
            22 -> Sections.Section(first as SectionModel?, second as ActionHandler?, third as StyledTheme?, fourth as Router?, composer, updatedChanged)
            23 -> ModuleLayouts.MeasuredLayout(first as LayoutModel?, second as Modifier?, third as LayoutMeasurer?, fourth as Function2<*, *, *>?, composer, updatedChanged)
            24 -> ProductListScreen.Content(first as Modifier?, second as String?, third as ProductsListViewModel?, fourth as NavigationHandler?, composer, updatedChanged)
            25 -> ModuleLayouts.CategoryCell(first as Modifier?, second as Modifier?, third as Category?, fourth as ListCellTheme?, composer, updatedChanged)
            26 -> BackgroundModifiers.ListCell(first as Modifier?, second as ListCellItem?, third as ListCellTheme?, fourth as LabelTheme?, composer, updatedChanged)
            // Kind 27 casts its middle slots to Double?, so they must hold boxed Double values; an
            // Int or Float stored there fails the cast.
            27 -> PriceText.Content(first as PriceText?, second as Double?, third as Double?, fourth as String?, composer, updatedChanged)
            28 -> io.sentry.config.a_2.a(
                first as Modifier?,
                second as List<*>?,
                third as ComposableContent?,
                fourth as ComposableContent?,
                composer,
                updatedChanged
            )
            // When tests its constants in order, and all the constants differ, so listing kind 0
            // after 28 does not change which branch runs; any value not listed, including 29,
            // falls through to else.
            0 -> BasketEvent.ProductCellBody(first as ProductState?, second as CellLayout?, third as ProductCellOptions?, fourth as ProductCellTheme?, composer, updatedChanged)
            else -> OrderScreens.OrderList(first as OrderState?, second as OrderTheme?, third as ProductActionHandler?, fourth as OrdersViewModel?, composer, updatedChanged)
        }
    }
}
