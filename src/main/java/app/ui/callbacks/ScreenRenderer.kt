/*
 * Defers a call to one of twenty targets. Each instance keeps seven untyped argument slots, a
 * changed mask and a kind code, and invoke later casts the slots back and forwards them with the
 * composer. Each secondary constructor fixes a kind and decides which slot holds which argument,
 * sometimes out of parameter order. The matching branch in invoke reads the slots back in the
 * order its target needs, so a constructor and its branch must always change together. Only the
 * primary constructor can build kinds 3, 4 and 9 through 13, or any value outside 0 to 18.
 */
package app.ui.callbacks

import accountdetails.AccountDetailsFormView
import accountheader.AccountHeaderCallbacks
import accountheader.AccountHeaderView
import app.di.generated.AccountDetailsActions
import accountstate.AccountDetailsState
import android.app.DatePickerDialog
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.navigation.Router
import basketinfo.BasketInfoBarView
import app.fonts.Typefaces
import brands.BrandsPage
import app.ui.compose4.ViewState
import cellbadges.ProductCellBadgesView
import app.prefs.CellLayout
import com.dorravex.android.feature.brands.BrandsViewModel
import com.dorravex.android.ui.account.storelocator.StoreLocatorViewModel
import com.dorravex.android.ui.loyalty.LoyaltyViewModel
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.api.product.PriceAdjustment
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.TierPointsRequirements
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.basket.BasketInfoBarTheme
import com.dorravex.model.theme.brands.BrandsTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.settings.SettingsThemeItem
import com.dorravex.model.theme.startscreen.StartScreenTheme
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import com.dorravex.model.theme.subscription.SubscriptionManagementTheme
import com.dorravex.model.vlayout.VLoyaltyNextTierRequirements
import app.core.LocalFormat
import app.core.LocalFormat as ProductFormatter
import app.navigation.NavigationHandler
import navigation.Navigator
import navigation.ActionBarType
import com.google.android.gms.maps.model.LatLng
import login.LoginView
import loginstate.LoginAction
import loginstate.LoginFieldState
import app.login.LoginRegisterState
import loginstate.RegisterFieldState
import loyaltydata.LoyaltyCardState
import app.lazylist.LoyaltyState
import loyaltytier.LoyaltyNextTierView
import productattributes.AttributePickerView
import productcells.ProductCellView
import productsizes.SizePickerView
import productvariation.VariationPickerView
import resources.StringResources
import screens.ScreenViews
import searchresults.SearchResultsView
import searchstate.SearchState
import settingsitems.SettingsSelectionView
import sizeguide.SizeGuideState
import startactions.StartAction
import storelocator.StoreListView
import storelocator.StoreLocatorState
import app.subscription.SubscriptionItem
import app.subscription.SubscriptionManagementFragment

/**
 * Recomposition callback: re-invokes the composable selected by [kind] with the captured arguments.
 */
class ScreenRenderer(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val changed: Int,
    val kind: Int
) : (Any?, Any?) -> Unit {

    /**
     * Kind 7 puts modifier in slot one and transition in slot two, so branch 7 reads second,
     * third, first to hand its target transition, visible and modifier in that order.
     */
    constructor(
        transition: H.n0_2?,
        visible: Function1<*, *>?,
        modifier: Modifier?,
        enter: G.I_2?,
        exit: G.K_2?,
        shouldDispose: Function2<*, *, *>?,
        content: Function3<*, *, *, *>?,
        changed: Int
    ) : this(modifier, transition, visible, enter, exit, shouldDispose, content, changed, 7)

    /**
     * Kind 16 stores its arguments in parameter order, one slot each, and branch 16 forwards slots
     * one to seven unchanged.
     */
    constructor(
        padding: PaddingValues?,
        items: List<*>?,
        onItemClick: Function1<*, *>?,
        onItemAction: Function2<*, *, *>?,
        onFirstAction: Function0<*>?,
        onSecondAction: Function0<*>?,
        onThirdAction: Function0<*>?,
        changed: Int
    ) : this(padding, items, onItemClick, onItemAction, onFirstAction, onSecondAction, onThirdAction, changed, 16)

    /**
     * Kind 8 keeps parameter order, and branch 8 forwards the slots as they are to
     * SettingsSelectionView.selectionItem.
     */
    constructor(
        modifier: Modifier?,
        item: SettingsThemeItem?,
        title: String?,
        options: ArrayList<*>?,
        selected: String?,
        onSelect: Function1<*, *>?,
        onChange: Function1<*, *>?,
        changed: Int
    ) : this(modifier, item, title, options, selected, onSelect, onChange, changed, 8)

    /**
     * Kind 0 keeps parameter order for LoyaltyNextTierView.nextTierRequirements.
     */
    constructor(
        modifier: Modifier?,
        requirements: VLoyaltyNextTierRequirements?,
        state: LoyaltyState?,
        pointsRequirements: TierPointsRequirements?,
        navigator: Navigator?,
        model: LoyaltyViewModel?,
        onAction: Function1<*, *>?,
        changed: Int
    ) : this(modifier, requirements, state, pointsRequirements, navigator, model, onAction, changed, 0)

    /**
     * Kind 1 rotates the three callbacks: onSecond lands in slot five, onThird in slot six and
     * onFirst in slot seven. Branch 1 reads seventh, fifth, sixth, so variationPicker receives
     * onFirst, onSecond and onThird in their declared order again.
     */
    constructor(
        config: ModuleConfig?,
        state: ProductState?,
        variationState: ProductVariationState?,
        formatter: ProductFormatter?,
        onFirst: Function1<*, *>?,
        onSecond: Function1<*, *>?,
        onThird: Function2<*, *, *>?,
        changed: Int
    ) : this(config, state, variationState, formatter, onSecond, onThird, onFirst, changed, 1)

    /**
     * Kind 5 moves onSelect to slot seven and shifts navigator, onFirst and onSecond up to slots
     * four to six. Branch 5 passes seventh before fourth, which restores the order onSelect,
     * navigator, onFirst, onSecond.
     */
    constructor(
        config: ModuleConfig?,
        state: ProductState?,
        variationState: ProductVariationState?,
        onSelect: Function4<*, *, *, *, *>?,
        navigator: Router?,
        onFirst: Function1<*, *>?,
        onSecond: Function1<*, *>?,
        changed: Int
    ) : this(config, state, variationState, navigator, onFirst, onSecond, onSelect, changed, 5)

    /**
     * Kind 2 stores onSecond, onDismiss and onFirst in slots five to seven. Branch 2 reads
     * seventh, fifth, sixth, which gives sizePicker onFirst, onSecond, onDismiss.
     */
    constructor(
        config: ModuleConfig?,
        state: ProductState?,
        sizeGuide: SizeGuideState?,
        variationState: ProductVariationState?,
        onFirst: Function1<*, *>?,
        onSecond: Function1<*, *>?,
        onDismiss: Function0<*>?,
        changed: Int
    ) : this(config, state, sizeGuide, variationState, onSecond, onDismiss, onFirst, changed, 2)

    /**
     * Kind 14 keeps parameter order. Count is boxed into slot seven and cast back to Int? in
     * branch 14, so a null count stays null.
     */
    constructor(
        theme: BasketInfoBarTheme?,
        cartSummary: Typefaces?,
        priceFormatter: LocalFormat?,
        response: LoyaltySummaryResponse?,
        customer: Customer?,
        onAction: Function1<*, *>?,
        count: Int?,
        changed: Int
    ) : this(theme, cartSummary, priceFormatter, response, customer, onAction, count, changed, 14)

    /**
     * Kind 15 keeps parameter order for ProductCellView.productCell.
     */
    constructor(
        theme: ProductCellTheme?,
        state: ProductState?,
        options: ProductCellOptions?,
        onAction: Function2<*, *, *>?,
        onFirst: Function1<*, *>?,
        onSecond: Function1<*, *>?,
        onThird: Function1<*, *>?,
        changed: Int
    ) : this(theme, state, options, onAction, onFirst, onSecond, onThird, changed, 15)

    /**
     * Kind 6 swaps the first two: modifier goes to slot one and targetState to slot two, and
     * branch 6 passes second before first. TargetState stays Any? and is forwarded without a cast.
     */
    constructor(
        targetState: Any?,
        modifier: Modifier?,
        transitionSpec: Function1<*, *>?,
        alignment: x0.d_2?,
        label: String?,
        contentKey: Function1<*, *>?,
        content: s0.a_2?,
        changed: Int
    ) : this(modifier, targetState, transitionSpec, alignment, label, contentKey, content, changed, 6)

    /**
     * Kind 17 differs from the kind 16 constructor only in its leading SearchState, which is how
     * overload resolution tells the two apart. Its slots keep parameter order.
     */
    constructor(
        searchState: SearchState?,
        padding: PaddingValues?,
        onItemClick: Function1<*, *>?,
        onItemAction: Function2<*, *, *>?,
        onFirstAction: Function0<*>?,
        onSecondAction: Function0<*>?,
        onThirdAction: Function0<*>?,
        changed: Int
    ) : this(searchState, padding, onItemClick, onItemAction, onFirstAction, onSecondAction, onThirdAction, changed, 17)

    /**
     * Kind 18 parks navigator in slot five and shifts fieldState and the first two actions
     * forward. Branch 18 reads first, fifth, second, third, fourth, sixth, seventh, so loginForm
     * gets loginState, navigator, fieldState and the four actions in their declared order.
     */
    constructor(
        loginState: LoginRegisterState?,
        navigator: Navigator?,
        fieldState: LoginFieldState?,
        firstAction: LoginAction?,
        secondAction: LoginAction?,
        thirdAction: LoginAction?,
        fourthAction: LoginAction?,
        changed: Int
    ) : this(loginState, fieldState, firstAction, secondAction, navigator, thirdAction, fourthAction, changed, 18)

    /**
     * Arguments arrive untyped: p1 is cast to a nullable Composer, and p2 must be a Number or the
     * cast throws ClassCastException before any target runs.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer?
        (p2 as Number).toInt()
        // The low bit of the stored mask is forced on before k0.d_2.c0 sees it: changed 6 becomes
        // 7, while 7 stays 7. Every branch receives this same value.
        val updatedFlags = k0.d_2.c0(changed or 1)
        // Each branch casts with as to nullable types, so a null slot passes through, but a value
        // of another type throws ClassCastException. Any kind outside 0 to 18 reaches
        // registerForm.
        when (kind) {
            0 -> LoyaltyNextTierView.nextTierRequirements(
                first as Modifier?, second as VLoyaltyNextTierRequirements?, third as LoyaltyState?,
                fourth as TierPointsRequirements?, fifth as Navigator?, sixth as LoyaltyViewModel?,
                seventh as Function1<*, *>?, composer, updatedFlags
            )
            1 -> VariationPickerView.variationPicker(
                first as ModuleConfig?, second as ProductState?, third as ProductVariationState?,
                fourth as ProductFormatter?, seventh as Function1<*, *>?, fifth as Function1<*, *>?,
                sixth as Function2<*, *, *>?, composer, updatedFlags
            )
            2 -> SizePickerView.sizePicker(
                first as ModuleConfig?, second as ProductState?, third as SizeGuideState?,
                fourth as ProductVariationState?, seventh as Function1<*, *>?, fifth as Function1<*, *>?,
                sixth as Function0<*>?, composer, updatedFlags
            )
            // Kind 3 has no secondary constructor, so callers must use the primary one and put
            // modifier, state, theme, alignment, layout, options and content in exactly these
            // slots.
            3 -> ProductCellBadgesView.badges(
                first as Modifier?, second as ProductState?, third as ProductCellTheme?, fourth as x0.d_2?,
                fifth as CellLayout?, sixth as ProductCellOptions?, seventh as Function3<*, *, *, *>?,
                composer, updatedFlags
            )
            // Kind 4 is also built only through the primary constructor, with padding, view state,
            // list, action bar type, theme, view model and navigation handler in slot order.
            4 -> BrandsPage.brandsList(
                first as PaddingValues?, second as ViewState?, third as List<*>?, fourth as ActionBarType?,
                fifth as BrandsTheme?, sixth as BrandsViewModel?, seventh as NavigationHandler?, composer, updatedFlags
            )
            5 -> AttributePickerView.attributePicker(
                first as ModuleConfig?, second as ProductState?, third as ProductVariationState?,
                seventh as Function4<*, *, *, *, *>?, fourth as Router?, fifth as Function1<*, *>?,
                sixth as Function1<*, *>?, composer, updatedFlags
            )
            // Slot two goes through uncast as the first argument, matching the Any? targetState
            // that the kind 6 constructor stores there.
            6 -> B.e_2.c(
                second, first as Modifier?, third as Function1<*, *>?, fourth as x0.d_2?, fifth as String?,
                sixth as Function1<*, *>?, seventh as s0.a_2?, composer, updatedFlags
            )
            // Slots are read as two, three, one, which undoes the swap made by the kind 7
            // constructor.
            7 -> androidx.compose.animation.a_2.a(
                second as H.n0_2?, third as Function1<*, *>?, first as Modifier?, fourth as G.I_2?,
                fifth as G.K_2?, sixth as Function2<*, *, *>?, seventh as Function3<*, *, *, *>?,
                composer, updatedFlags
            )
            8 -> SettingsSelectionView.selectionItem(
                first as Modifier?, second as SettingsThemeItem?, third as String?, fourth as ArrayList<*>?,
                fifth as String?, sixth as Function1<*, *>?, seventh as Function1<*, *>?, composer, updatedFlags
            )
            // Kind 9 takes a SubscriptionManagementFragment instance in slot one. Both k0.X_2
            // slots are cast alike, so swapping them would pass every cast.
            9 -> SubscriptionManagementFragment.subscriptionDetails(
                first as SubscriptionManagementFragment?, second as SubscriptionManagementTheme?,
                third as SubscriptionItem?, fourth as DatePickerDialog?, fifth as PriceAdjustment?,
                sixth as k0.X_2?, seventh as k0.X_2?, composer, updatedFlags
            )
            10 -> AccountDetailsFormView.detailsForm(
                first as AccountDetailsState?, second as LocalFormat?, third as NavigationHandler?,
                fourth as AccountDetailsActions?, fifth as StringResources?, sixth as C0.s?,
                seventh as AccountHeaderCallbacks?, composer, updatedFlags
            )
            // All four StartAction slots share one type, so storing them in a different order
            // would pass every cast and quietly reorder the actions.
            11 -> ScreenViews.startScreen(
                first as List<*>?, second as StartScreenTheme?, third as Router?,
                fourth as StartAction?, fifth as StartAction?, sixth as StartAction?,
                seventh as StartAction?, composer, updatedFlags
            )
            12 -> AccountHeaderView.header(
                first as Modifier?, second as AccountDetailsState?, third as StringResources?,
                fourth as LoyaltyCardState?, fifth as LocalFormat?, sixth as NavigationHandler?,
                seventh as ActionBarType?, composer, updatedFlags
            )
            // Kind 13 expects the store list in slot three and the LatLng in slot four. Each of
            // the seven slots has a distinct type, so misplacing one fails at the cast.
            13 -> StoreListView.storeList(
                first as Modifier?, second as StoreLocationsTheme?, third as List<*>?, fourth as LatLng?,
                fifth as StoreLocatorViewModel?, sixth as StoreLocatorState?, seventh as StoreSelectionCallback?,
                composer, updatedFlags
            )
            14 -> BasketInfoBarView.infoBar(
                first as BasketInfoBarTheme?, second as Typefaces?, third as LocalFormat?,
                fourth as LoyaltySummaryResponse?, fifth as Customer?, sixth as Function1<*, *>?,
                seventh as Int?, composer, updatedFlags
            )
            15 -> ProductCellView.productCell(
                first as ProductCellTheme?, second as ProductState?, third as ProductCellOptions?,
                fourth as Function2<*, *, *>?, fifth as Function1<*, *>?, sixth as Function1<*, *>?,
                seventh as Function1<*, *>?, composer, updatedFlags
            )
            // The three Function0 slots share a type, so a mix-up among them would not be caught
            // by any cast.
            16 -> android.support.v4.media.session.b_2.e(
                first as PaddingValues?, second as List<*>?, third as Function1<*, *>?,
                fourth as Function2<*, *, *>?, fifth as Function0<*>?, sixth as Function0<*>?,
                seventh as Function0<*>?, composer, updatedFlags
            )
            // Kind 17 mirrors kind 16 apart from the SearchState in slot one. Its three Function0
            // slots are equally unchecked against each other.
            17 -> SearchResultsView.results(
                first as SearchState?, second as PaddingValues?, third as Function1<*, *>?,
                fourth as Function2<*, *, *>?, fifth as Function0<*>?, sixth as Function0<*>?,
                seventh as Function0<*>?, composer, updatedFlags
            )
            // The four LoginAction slots are cast alike, so their order depends only on how the
            // kind 18 constructor fills them.
            18 -> LoginView.loginForm(
                first as LoginRegisterState?, fifth as Navigator?, second as LoginFieldState?,
                third as LoginAction?, fourth as LoginAction?, sixth as LoginAction?, seventh as LoginAction?,
                composer, updatedFlags
            )
            else -> ScreenViews.registerForm(
                first as LoginRegisterState?, second as RegisterFieldState?, third as LoginFieldState?,
                fourth as LoginAction?, fifth as LoginAction?, sixth as LoginAction?, seventh as LoginAction?,
                composer, updatedFlags
            )
        }
    }
}
