package app.ui.callbacks2

import analytics.AnalyticsRepository
import app.basket.AddToBasketViewUtil
import app.navigation.NavigationHandler
import app.navigation.ProductActionHandler
import app.navigation.Router
import app.login.api.Subscription
import app.subscription.SubscriptionItem
import app.support.AppHelpers
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.startup.SplashActivityViewModel
import com.dorravex.android.ui.SplashActivity
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.config.SystemInfo
import concierge.ConciergeFragment
import config.VennConfig
import shop.ShopFragment
import variants.VariantSelectorSheet

/*
 * The members that the merged ActionLambda calls under other names than the classes hold them by.
 */

/** The splash screen's lockout check and start ([SplashActivity.handleLaunchIntent]) for [system]. */
fun SplashActivity.Launch.handleSystemInfo(activity: SplashActivity, system: SystemInfo?) =
    handleLaunchIntent(activity, system)

/** Whether the config is loaded: the splash view model's [SplashActivityViewModel.isLoading], turned round. */
class ConfigLoadedFlag(private val model: SplashActivityViewModel) {
    var value: Boolean
        get() = !model.isLoading.value
        set(loaded) {
            model.isLoading.value = !loaded
        }
}

val SplashActivityViewModel.configLoaded: ConfigLoadedFlag
    get() = ConfigLoadedFlag(this)

/** The shop (discover) tab's analytics, router and config, as its new-in link reads them. */
val ShopFragment.analytics: AnalyticsRepository
    get() = viewModel.analyticsRepository

val ShopFragment.navigator: Router
    get() = navigator()

val ShopFragment.configProvider: VennConfig
    get() = configProvider()

/**
 * Opens the product list of the category [handle] ([flags] marks the arguments left at their
 * defaults). [title] is not shown: the list takes its title from its loaded category.
 */
@Suppress("UNUSED_PARAMETER")
fun AppHelpers.Companion.openCategory(router: NavigationHandler, handle: String?, title: String?, flags: Int) {
    (router as Router).openCollection(handle, true)
}

/** [AppHelpers.Companion.showWebView] under the name the authorized-link case calls it by. */
fun AppHelpers.Companion.openWebLink(
    router: NavigationHandler,
    url: String,
    title: String?,
    flag1: Boolean,
    flag2: Boolean,
    flag3: Boolean,
    integer: Int?,
    flag4: Boolean,
    flags: Int,
) = showWebView(router, url, title, flag1, flag2, flag3, integer, flag4, flags)

/** [ModularProductViewModel.addToBasket] in its static form; [flags] bit 1 leaves out the variation. */
fun ModularProductViewModel.Companion.addToBasket(viewModel: ModularProductViewModel, variationId: String?, flags: Int) =
    viewModel.addToBasket(if ((flags and 1) != 0) null else variationId)

/** The variation sheet's add-to-basket messages. */
val VariantSelectorSheet.addToBasketViewUtil: AddToBasketViewUtil
    get() = AddToBasketViewUtil(requireContext())

/** The subscription of a subscriptions list row ([SubscriptionItem.lineItem]), as its date picker reads it. */
val SubscriptionItem.subscription: Subscription
    get() = lineItem

/** The activity's link follower, through which the concierge screen's link buttons open their links. */
val ConciergeFragment.buttonLinker: ProductActionHandler
    get() = (requireActivity() as MainActivity).buttonLinker
