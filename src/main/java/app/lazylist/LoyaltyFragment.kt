package app.lazylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.core.LocalFormat
import app.di.generated.AppComponent
import app.fonts.Typefaces
import app.media.Media3Cache
import app.support.StringResources
import base.BaseFragment
import com.dorravex.android.application.MainApplication
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.ui.loyalty.LoyaltyViewModel
import com.dorravex.model.theme.base.LinkConfig
import config.VennConfig
import config.VennSharedPreferences
import currency.CurrencyHandler
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import labels.invokeComposable
import preferences.LocaleSharedPreferences
import theme.VennTheme

/**
 * The loyalty screen: its navigation bar (ComposeLambda role 0) over the customer's tier page
 * (role 1): the modules that the config's loyalty pages give the customer's tier, as
 * [LoyaltyViewModel] loads the loyalty summary.
 */
class LoyaltyFragment : BaseFragment() {

    val viewModel: LoyaltyViewModel by viewModels()

    /** The view models come from the activity's factory, the app's. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    private val component: AppComponent
        get() = (requireActivity().application as MainApplication).component() as AppComponent

    /** The activity's link handler: the bar's options and the page's links follow their links through it. */
    val buttonLinker: app.navigation.ProductActionHandler
        get() = (requireActivity() as MainActivity).buttonLinker

    val vennConfig: VennConfig
        get() = (requireActivity() as MainActivity).router.configSource

    val typeFace: Typefaces by lazy { component.getTypefacesProvider().get() }

    val localeProvider: Locale
        get() = resources.configuration.locales[0]

    val media3Cache: Media3Cache by lazy { Media3Cache(requireContext().applicationContext) }

    val localeSharedPreferences: LocaleSharedPreferences
        get() = component.debugMetaSource.get() as LocaleSharedPreferences

    val currencyHandler: CurrencyHandler
        get() = component.notificationStore.get() as CurrencyHandler

    val localFormat: LocalFormat by lazy { AppComponent.createTokenRefresher(component) }

    val vennSharedPreferences: VennSharedPreferences
        get() = component.settingsStore.get() as VennSharedPreferences

    private val events = MutableSharedFlow<LinkConfig>(extraBufferCapacity = 8)

    /** The links the page's modules followed, in order. */
    fun moduleEvents(): MutableSharedFlow<LinkConfig> = events

    override fun getScreenName(): String = "loyalty"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val state = viewModel.state.collectAsState().value
                VennTheme.wrap(vennConfig, StringResources, false, { composer, _ ->
                    invokeComposable(composer) {
                        Column {
                            ComposeLambda(0, null, this@LoyaltyFragment).invoke(currentComposer, 0)
                            ComposeLambda(1, state, this@LoyaltyFragment).invoke(currentComposer, 0)
                        }
                    }
                }, currentComposer, 0, 0)
            }
        }

    /** Follows [link] through the activity's link handler and tells [moduleEvents]. */
    fun openLink(link: LinkConfig) {
        events.tryEmit(link)
        buttonLinker.handleLink(link)
    }
}

/** The tier page's link callback: [role] 0 follows a module's link through [fragment]. */
class LoyaltyNavigation(private val fragment: LoyaltyFragment, private val role: Int) : Function1<Any?, Unit> {
    override fun invoke(link: Any?) {
        if (link is LinkConfig) fragment.openLink(link)
    }
}

/**
 * The module callbacks that the loyalty tier page leaves to the modules' own defaults: the page
 * handles its modules' links only ([LoyaltyNavigation], [callbacks.FragmentAction]); null is none.
 */
object ModuleCallbacks {
    val onProductClick: Function1<Any?, Unit>? = null
    val onCategoryClick: Function1<Any?, Unit>? = null
    val onBrandClick: Function1<Any?, Unit>? = null
    val onCollectionClick: Function1<Any?, Unit>? = null
    val onWishlistClick: Function1<Any?, Unit>? = null
    val onBannerClick: Function1<Any?, Unit>? = null
    val onLinkClick: Function1<Any?, Unit>? = null
    val onStoryClick: Function1<Any?, Unit>? = null
    val onLookClick: Function1<Any?, Unit>? = null
    val onBlogClick: Function1<Any?, Unit>? = null
    val onStoreClick: Function1<Any?, Unit>? = null
    val onEventClick: Function1<Any?, Unit>? = null
    val onOfferClick: Function1<Any?, Unit>? = null
    val onRewardClick: Function1<Any?, Unit>? = null
}

/** The video, quick view and scroll handlers that the loyalty tier page leaves to the modules (none). */
object ModuleHandlers {
    val onVideoClick: Function1<Any?, Unit>? = null
    val onQuickView: Function1<Any?, Unit>? = null
    val onScrolled: Function1<Any?, Unit>? = null
}

/** The share handler of the loyalty tier page's modules (none: the modules' own). */
object ModuleShareHandler {
    val instance: Function1<Any?, Unit>? = null
}

/** The basket, size, filter, sort and page handlers that the loyalty tier page leaves to the modules (none). */
object ModuleSelectionHandlers {
    val onAddToBag: Function1<Any?, Unit>? = null
    val onSizeSelected: Function1<Any?, Unit>? = null
    val onFilterChanged: Function1<Any?, Unit>? = null
    val onSortChanged: Function1<Any?, Unit>? = null
    val onPageChanged: Function1<Any?, Unit>? = null
}
