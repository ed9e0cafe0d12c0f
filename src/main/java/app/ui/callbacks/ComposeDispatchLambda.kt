/*
 * Stores three untyped arguments, a changed-flags value and a kind number. When invoked as a
 * (Composer, Int) function, it calls one composable chosen by kind, casting the stored arguments
 * to that callee's parameter types and passing the composer and adjusted flags. Construction only
 * captures values; all casts and the call happen in invoke, so the same object can be invoked
 * repeatedly. The two secondary constructors fix kind for the search bar and category cell cases.
 * The suppressions let the file reference declarations the compiler would otherwise reject as not
 * visible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "NO_TYPE_ARGUMENTS_ON_RHS")

package app.ui.callbacks

import android.webkit.WebView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Owner
import app.account.ui.AccountScreenLayout
import app.ui.blocks.BlockViews
import app.util.AppUtils
import app.ui.content.ExpandingTextViews
import orderscreens.OrderScreens
import app.navigation.NavigationHandler
import com.dorravex.orders.OrdersViewModel
import orderscreens.OrderScreens as OrderHistoryViews
import com.dorravex.model.api.order.Order
import app.order.OrderState
import orderscreens.OrderScreens as OrderViews
import app.currency2.CurrencyPickerFragment
import app.currency2.PricingOptionRow
import kotlin.collections.List
import wishlist.WishlistScreens
import wishlist.WishlistScreens as WishlistProductViews
import com.dorravex.ui.wishlist.WishlistViewModel
import app.ui.product.ProductViews
import app.search.SmartSearchUiState
import searchcallbacks.SearchClickedCallback
import searchcallbacks.SearchClickedCallback as SearchSelectionHandler
import androidx.compose.runtime.State
import app.ui.wishlist.WishlistLayouts
import app.wishlist.ViewState
import com.dorravex.android.ui.account.account.presentation.AccountScreenViewModel
import com.dorravex.model.api.Category
import com.dorravex.model.config.InternationalPricingOption
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.model.theme.plp.ProductListTheme
import com.dorravex.model.theme.plp.SmartSearchPageState
import com.dorravex.model.theme.product.CornerTag
import com.dorravex.model.theme.wishlist.WishlistTheme
import com.dorravex.model.vlayout.BaseCategoryCellView
import com.dorravex.model.vlayout.VCountdown
import com.dorravex.model.vlayout.VExpandingTextView
import com.dorravex.model.vlayout.VSearchBar
import io.intercom.android.sdk.m5.conversation.states.TeamPresenceUiState
import modules.ImageConfigUtils
import Q.e
import W.b

/**
 * arg1, arg2 and callback have no fixed meaning of their own: the types they must hold depend
 * entirely on kind, as set by invoke's branches.
 */
class ComposeDispatchLambda(
    private val arg1: Any?,
    private val arg2: Any?,
    private val callback: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Fixes kind to 4, so invoke casts the three captured values to Modifier, VSearchBar and a
     * one-argument function for SearchBarBlock.
     */
    constructor(modifier: Modifier, bar: VSearchBar, onChange: Function1<*, *>, changed: Int) :
        this(modifier, bar, onChange, changed, 4)

    /**
     * Fixes kind to 0, routing to AppUtils.CategoryCell with the arguments in the same order as
     * taken here.
     */
    constructor(category: Category, view: BaseCategoryCellView, onClick: Function1<*, *>, changed: Int) :
        this(category, view, onClick, changed, 0)

    override fun invoke(composer: Composer, flags: Int) {
        // Sets bit 0 of the captured flags, which Compose reads as forcing the call to recompose,
        // before updateChangedFlags runs; for example, a captured 6 becomes 7. The flags parameter
        // of invoke is never read.
        val c = updateChangedFlags(changed or 1)
        // Each branch casts at call time, so a kind that does not match the captured types fails
        // with ClassCastException here rather than when the object is built. Any kind outside 0 to
        // 28, including negative values, reaches the else branch and WishlistScreens.ProductList.
        when (kind) {
            0 -> AppUtils.CategoryCell(arg1 as Category, arg2 as BaseCategoryCellView, callback as Function1<*, *>, composer, c)
            1 -> BlockViews.CountdownBlock(arg1 as Modifier, arg2 as VCountdown, callback as ProductState, composer, c)
            2 -> ExpandingTextViews.ExpandingText(arg1 as VExpandingTextView, arg2 as ProductState, callback as WebView, composer, c)
            3 -> ImageConfigUtils.ProductModule(arg1 as ModuleConfig, arg2 as ProductState, callback as Function1<*, *>, composer, c)
            4 -> BlockViews.SearchBarBlock(arg1 as Modifier, arg2 as VSearchBar, callback as Function1<*, *>, composer, c)
            5 -> ProductViews.CornerTagView(arg1 as Modifier, arg2 as CornerTag, callback as ProductState, composer, c)
            6 -> M5.i_2.c(arg1 as H3.m, arg2 as u0.g_2, callback as ComposableLambda, composer, c)
            7 -> J.n_2.a(arg1 as J.b_2, arg2 as Modifier, callback as ComposableLambda, composer, c)
            8 -> CurrencyPickerFragment.PricingOptionRow(arg1 as CurrencyPickerFragment, arg2 as InternationalPricingOption, callback as State, composer, c)
            9 -> WishlistLayouts.WishlistContent(arg1 as WishlistTheme, arg2 as ViewState, callback as () -> kotlin.Unit, composer, c)
            10 -> ProductViews.SearchContent(arg1 as Modifier, arg2 as SmartSearchUiState, callback as NavigationHandler, composer, c)
            11 -> ProductViews.SearchField(arg1 as Modifier, arg2 as SmartSearchUiState, callback as SearchClickedCallback, composer, c)
            // arg1 supplies the receiver here, and arg2 is passed through without a cast.
            12 -> (arg1 as Q.T_2).e(arg2, callback as ComposableLambda, composer, c)
            13 -> V5.f_2.j(arg1 as Modifier, arg2 as String, callback as TeamPresenceUiState, composer, c)
            14 -> U0.a0_2.a(arg1 as Modifier, arg2 as ComposableLambda, callback as U0.K_2, composer, c)
            15 -> U0.a0_2.c(arg1 as U0.d0, arg2 as Modifier, callback as (Any?, Any?) -> kotlin.Unit, composer, c)
            16 -> AppUtils.SearchCollectionsSection(arg1 as SmartSearchPageState, arg2 as SmartSearchUiState, callback as NavigationHandler, composer, c)
            17 -> AppUtils.SearchesSection(arg1 as SmartSearchPageState, arg2 as SmartSearchUiState, callback as SearchSelectionHandler, composer, c)
            18 -> W.X_2.f(arg1 as Modifier, arg2 as a0.K_2, callback as ComposableLambda, composer, c)
            // The captured array is cloned before the call, so the callee receives a new shallow
            // copy instead of the captured array itself.
            19 -> (arg1 as W.K0_2).b((arg2 as Array<*>).clone(), callback as Function1<*, *>, composer, c)
            // Both the second and third captured values must be strings for this branch.
            20 -> OrderViews.OrderHeader(arg1 as OrderState, arg2 as String, callback as String, composer, c)
            21 -> OrderViews.OrderSummary(arg1 as Order, arg2 as OrderTheme, callback as ComposableLambda, composer, c)
            22 -> X0.i0_2.a(arg1 as Owner, arg2 as X0.Z_2, callback as ComposableLambda, composer, c)
            23 -> AccountScreenLayout.AccountScreen(arg1 as AccountTheme, arg2 as AccountScreenViewModel, callback as NavigationHandler, composer, c)
            // Kinds 24 to 27 all expect an OrdersViewModel as the third captured value.
            24 -> OrderHistoryViews.OrderRow(arg1 as Order, arg2 as OrdersTheme, callback as OrdersViewModel, composer, c)
            25 -> OrderHistoryViews.OrderHistory(arg1 as K3.c_2, arg2 as OrdersTheme, callback as OrdersViewModel, composer, c)
            26 -> OrderScreens.OrderList(arg1 as K3.c_2, arg2 as OrdersTheme, callback as OrdersViewModel, composer, c)
            27 -> OrderScreens.OrderListCell(arg1 as Order, arg2 as ListCellTheme, callback as OrdersViewModel, composer, c)
            28 -> WishlistProductViews.WishlistProducts(arg1 as WishlistViewModel, arg2 as ViewState, callback as I2.e_2, composer, c)
            else -> WishlistScreens.ProductList(arg1 as WishlistViewModel, arg2 as List, callback as ProductListTheme, composer, c)
        }
    }
}
