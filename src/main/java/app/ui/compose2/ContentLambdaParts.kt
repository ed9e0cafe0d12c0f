package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import app.account.AccountFragment
import app.currency2.CurrencyPickerFragment
import app.lockscreen.LockScreenContent
import app.lockscreen.LockScreenFragment
import app.lockscreen.LockStatusNavigation
import app.lockscreen.ViewState
import app.restock.RestockFragment
import app.support.StringResources
import app.ui.compose4.BrandsFragment
import blog.BlogListFragment
import com.dorravex.android.feature.lockScreen.LockScreenViewModel
import com.dorravex.android.feature.restock.RestockViewModel
import com.dorravex.android.startup.MainActivity
import concierge.ConciergeFragment
import config.VennConfig
import events.ConsumableEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import labels.invokeComposable
import shop.ShopFragment
import start.StartFragment
import story.StoryFragment

/*
 * The members that compose2's ContentLambda reads from the screens it draws, under the names it reads
 * them by: each screen's config (the app's VennConfig), its resource provider (the app's string
 * resources, as the other screens hand VennTheme), and the view models and lazies it reaches.
 */

private val Fragment.appConfig: VennConfig get() = (requireActivity() as MainActivity).router.configSource

fun LockScreenFragment.config(): VennConfig = vennConfig ?: appConfig
val LockScreenFragment.resourceProvider: Any get() = StringResources
fun LockScreenFragment.viewModel(): LockScreenViewModel = viewModel
val LockScreenViewModel.uiState get() = lockState
val ViewState.status get() = lockStatus

fun BlogListFragment.config(): VennConfig = viewModel.vennConfig

fun app.login.LoginFragment.config(): VennConfig = vennConfig
val app.login.LoginFragment.resourceProvider: Any get() = StringResources

fun BrandsFragment.Companion.screenModel(fragment: BrandsFragment) = fragment.viewModel
val com.dorravex.android.feature.brands.BrandsViewModel.uiState get() = viewState
val BrandsFragment.viewModelLazy: Lazy<Any?> get() = brandsViewModel

fun StoryFragment.config(): VennConfig = vennConfig
val StoryFragment.resourceProvider: Any get() = StringResources

fun RestockFragment.viewModel(): RestockViewModel = viewModel
val RestockViewModel.uiState get() = state
val RestockFragment.vennConfig: VennConfig get() = appConfig

/** The event's content, once: null when it was taken before. */
fun ConsumableEvent<*>.take(): Any? = getContentIfNotHandled()

val CurrencyPickerFragment.currencyViewModelLazy: Lazy<Any?> get() = lazyOf(currencyViewModel)
val CurrencyPickerFragment.vennConfig: VennConfig get() = currencyPresenter

fun ConciergeFragment.viewModel() = viewModel
fun ConciergeFragment.config(): VennConfig = vennConfig
val ConciergeFragment.resourceProvider: Any get() = StringResources

fun ShopFragment.config(): VennConfig = configProvider()
val ShopFragment.resourceProvider: Any get() = StringResources
/** The shop's view model, which holds its categories. */
val ShopFragment.categoryViewModelLazy: Lazy<Any?> get() = lazyOf(viewModel)

/** The id of the view that holds the shop's screens: the one that holds this one. */
val ShopFragment.containerIdLazy: Lazy<Any?> get() = lazyOf((requireView().parent as android.view.View).id)

/** The tab bar item the shop was opened from (BUNDLE_TAB_BAR_ITEM_ID), or null. */
val ShopFragment.tabBarItemIdLazy: Lazy<Any?>
    get() = lazyOf(arguments?.takeIf { it.containsKey("BUNDLE_TAB_BAR_ITEM_ID") }?.getInt("BUNDLE_TAB_BAR_ITEM_ID"))

val StartFragment.onBoardingNavigation get() = (requireActivity() as MainActivity).viewModel.onBoardingNavigator
val StartFragment.vennConfig: VennConfig get() = appConfig

/**
 * The lock screen's content (compose2's ContentLambda 0 and 9): [LockScreenContent] on [viewState], or on
 * the view model's lock state when none is handed in.
 */
class LockScreenNavigation(private val fragment: LockScreenFragment, private val viewState: State<*>? = null) :
    Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        LockScreenContent(fragment, (viewState ?: fragment.viewModel.lockState.collectAsState()) as State<ViewState>)
    }
}

/**
 * ContentLambda 9's effect on a lock status, run as a launched block (scope, continuation):
 * [LockStatusNavigation] on the remembered flag and the state shown.
 */
class LockStatusEffect(
    private val fragment: LockScreenFragment,
    private val navigated: State<*>,
    private val viewState: State<*>,
    completion: Any?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { LockStatusNavigation(fragment, navigated as MutableState<Boolean>, mutableStateOf(viewState.value as ViewState)).navigate() }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** The Router's search and category openers in the static form the shop content calls them by. */
object ShopNavigation {
    /** Router.openSearch with no query, on the back stack. */
    fun openSearch(router: app.navigation.Router) = router.openSearch(null, true)

    /** Router.openCategory([id], [name]); [defaults] marks the arguments left out. */
    fun openCategory(router: app.navigation.Router, id: String, name: String?, defaults: Int) = router.openCategory(id, name)
}
