package modulepager

import analytics.AnalyticsRepository
import app.core.LocalFormat
import app.di.generated.AccountDetailsActions
import app.di.generated.AppComponent
import app.fonts.Typefaces
import app.login.CustomerRepository
import app.media.Media3Cache
import app.navigation.ProductActionHandler
import app.navigation.Router
import app.ui.lambda.ProductActionPayload
import base.BaseFragment
import com.dorravex.android.application.MainApplication
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.theme.base.LinkConfig
import currency.CurrencyHandler
import preferences.LocaleSharedPreferences

/**
 * A page of modules over a pager ([PagedModulesState]): the services its modules draw with, from
 * the app's component, and the activity's router and link handler that their callbacks
 * ([FragmentModuleAction] and the others) hand links and product ids on to.
 */
class PagedModulesFragment : BaseFragment() {

    private val component: AppComponent
        get() = (requireActivity().application as MainApplication).component() as AppComponent

    /** The activity's link handler: the modules' links are followed through it. */
    val buttonLinker: ProductActionHandler
        get() = (requireActivity() as MainActivity).buttonLinker

    val typefaces: Typefaces by lazy { component.getTypefacesProvider().get() }

    val media3Cache: Media3Cache by lazy { Media3Cache(requireContext().applicationContext) }

    /** The app's locale, as the modules format with it. */
    val localeProvider: AccountDetailsActions
        get() = component.callbackStore.get() as AccountDetailsActions

    val localeSharedPreferences: LocaleSharedPreferences
        get() = component.debugMetaSource.get() as LocaleSharedPreferences

    val currencyHandler: CurrencyHandler
        get() = component.notificationStore.get() as CurrencyHandler

    val localFormat: LocalFormat by lazy { AppComponent.createTokenRefresher(component) }

    /** The analytics the modules' events go to. */
    fun getImageProvider(): AnalyticsRepository = component.translationStore.get() as AnalyticsRepository

    fun getCustomerRepository(): CustomerRepository = component.shortcutStore.get() as CustomerRepository

    fun getRouter(): Router = (requireActivity() as MainActivity).router

    /**
     * Hands [target] on: a link is followed through [buttonLinker] with [payload], a product id
     * opens that product; anything else is not a place to go.
     */
    fun open(target: Any?, payload: ProductActionPayload? = null) {
        when (target) {
            is LinkConfig -> buttonLinker.handleLink(target, payload)
            is String -> getRouter().goToProduct(target)
        }
    }
}
