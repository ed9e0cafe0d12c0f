package app.ui.compose3

import app.common.Event
import app.product.ui2.ModularProductHost
import app.product.ui2.ProductFragment
import app.product.ui2.ProductScreenState
import app.ui.compose4.BrandsFragment
import blog.BlogListFragment
import blog.BlogPostFragment
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.startup.SplashActivityViewModel
import com.dorravex.android.feature.brands.BrandsViewModel
import com.dorravex.model.config.InfoConfig
import config.VennConfig
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow
import navigation.ActionBarType

/*
 * Members of other screens' classes as the screens switch ([ScreenContentLambda]) reads them: each
 * hands on to what the class holds under its own name.
 */

/** The top bar type the brands screen was opened with ([BrandsFragment.parseTab]). */
fun BrandsFragment.Companion.toolbarTypeOf(fragment: BrandsFragment): ActionBarType = parseTab(fragment)

/** The brands screen's lazy view model. */
val BrandsFragment.viewModelLazy: Lazy<BrandsViewModel>
    get() = brandsViewModel

/** The activity's link handler, through which a top bar's options follow their links. */
val BrandsFragment.buttonLinker: app.navigation.ProductActionHandler
    get() = (requireActivity() as MainActivity).buttonLinker

/** The activity's link handler, through which a top bar's options follow their links. */
val BlogListFragment.buttonLinker: app.navigation.ProductActionHandler
    get() = (requireActivity() as MainActivity).buttonLinker

/** The activity's link handler, through which a top bar's options follow their links. */
val BlogPostFragment.buttonLinker: app.navigation.ProductActionHandler
    get() = (requireActivity() as MainActivity).buttonLinker

/** Whether a screen lies under the post on the back stack (its top bar then shows a back arrow). */
val BlogPostFragment.canGoBack: State<Boolean>
    get() = mutableStateOf(isAdded && parentFragmentManager.backStackEntryCount > 0)

/** [Event.getContentIfNotHandled]. */
fun Event.contentIfNotHandled(): Any? = getContentIfNotHandled()

/** Whether the splash shows its progress: the view model's [SplashActivityViewModel.isLoading]. */
val SplashActivityViewModel.showProgress: MutableStateFlow<Boolean>
    get() = isLoading

/** The config stored from an earlier load (fetched or cached), null while none is. */
val VennConfig.cachedConfig: InfoConfig?
    get() = if (apiConfig != null) infoConfig else null

/** The product page's router ([ProductFragment.navigator]). */
fun ProductFragment.router(): app.navigation.Router = navigator()

/** The page's product details ([ProductScreenState.productInfo]). */
val ProductScreenState.details: ModularProductHost
    get() = productInfo

/** Whether the page's product is still loading. */
val ProductScreenState.isLoading: Boolean
    get() = productInfo.isLoading

/**
 * Opens the app screen of the destination type named [type] ([routing.NavigationType]'s name) for
 * [target]: a product, a category, a page, or a screen by name.
 */
fun app.navigation.Router.openDestination(type: String, target: String) {
    when (type) {
        routing.NavigationType.Product.name -> goToProduct(target)
        routing.NavigationType.Category.name -> openCategory(target)
        routing.NavigationType.Page.name -> openPage(target, true)
        else -> openScreen(target)
    }
}

/** The product view model's store config ([ModularProductViewModel.vennConfig]). */
val com.dorravex.android.ui.pdp.ModularProductViewModel.configProvider: VennConfig
    get() = vennConfig

/** The product page's modules ([VennConfig.moduleConfigs]). */
fun VennConfig.productModules(): List<com.dorravex.model.config.ModuleConfig> = moduleConfigs

/** Whether the product is shown as a story (tagged "venn-story" or "venn-product-story"). */
val com.dorravex.model.api.product.Product.isVennStory: Boolean
    get() = tagsSeparated.orEmpty().any { it == "venn-story" || it == "venn-product-story" }
