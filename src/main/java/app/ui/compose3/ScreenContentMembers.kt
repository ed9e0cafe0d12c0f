package app.ui.compose3

import app.common.Event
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

/** The id of the product page's product, once it has loaded (null before). */
val ProductFragment.productId: Lazy<String?>
    get() = lazyOf(viewModel.productState.value.productInfo.productState?.id)

private val ProductFragment.component: app.di.generated.AppComponent
    get() = (requireActivity().application as com.dorravex.android.application.MainApplication).component()
        as app.di.generated.AppComponent

/** The typefaces of the theme's font styles, the app's. */
val ProductFragment.typeFace: app.fonts.Typefaces
    get() = component.getTypefacesProvider().get()

/** The screen's state holder (its context), which the page's modules measure by. */
fun ProductFragment.screenHelper(): screen.ScreenState = screen.ScreenState(requireContext().applicationContext)

/** Where the page's images take the customer's image preferences from. */
val ProductFragment.imagePreferenceContext: com.dorravex.model.shared.ImagePreferenceContext
    get() = com.dorravex.model.shared.ImagePreferenceContext(requireContext().applicationContext)

/** The cache that the page's videos play from. */
val ProductFragment.media3Cache: app.media.Media3Cache
    get() = app.media.Media3Cache(requireContext().applicationContext)

/** The locale the page's texts are shown in. */
val ProductFragment.localeProvider: java.util.Locale
    get() = resources.configuration.locales[0]

/** The customer's chosen language. */
val ProductFragment.localeSharedPreferences: preferences.LocaleSharedPreferences
    get() = component.debugMetaSource.get() as preferences.LocaleSharedPreferences

/** The app's stored settings and customer. */
val ProductFragment.vennSharedPreferences: config.VennSharedPreferences
    get() = viewModel.vennSharedPreferences

/** The basket, through which the page's product actions go. */
val com.dorravex.android.ui.pdp.ModularProductViewModel.productActions: basket.BasketItemMapper
    get() = basketRepository

/** The customer's session (the stored customer and settings). */
val com.dorravex.android.ui.pdp.ModularProductViewModel.sessionStore: config.VennSharedPreferences
    get() = vennSharedPreferences

/**
 * Sets how many of [product] the basket holds: of the chosen variation when it is the page's
 * product, else of its first variation for sale.
 */
fun com.dorravex.android.ui.pdp.ModularProductViewModel.onQuantityUpdated(
    product: com.dorravex.model.api.product.Product,
    quantity: Int,
) {
    val page = productState.value.productInfo
    val variationId = page.selectedVariation?.id?.takeIf { page.productState?.id == product.id }
        ?: product.variations.firstOrNull { it.availableForSale }?.variationId
    basketRepository.setQuantity(product.id, variationId, quantity)
}

/** Keeps the customer's [note] for the page's product. */
fun com.dorravex.android.ui.pdp.ModularProductViewModel.updateProductNote(note: String) {
    val product = productState.value.productInfo.productState ?: return
    updateProduct(product.copy(note = note))
}

/** Chooses [value] for the option [name] ([ModularProductViewModel.selectOption]). */
fun com.dorravex.android.ui.pdp.ModularProductViewModel.updateOptionsSelector(name: String, value: String) =
    selectOption(name, value)
