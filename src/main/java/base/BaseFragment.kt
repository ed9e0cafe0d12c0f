package base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.CompositeDisposable

/**
 * The app's screens' base (also imported as BaseVennFragment, BaseScreenFragment,
 * BaseProductFragment, AccountDetailsBaseFragment, PromotionService, ThankYouCallback and
 * BasketEventDismiss). A screen names itself for screen tracking by overriding [getScreenName] or
 * [screenName], as activities do, and says how the activity's chrome shows around it.
 */
abstract class BaseFragment : Fragment() {
    open fun getScreenName(): String = javaClass.simpleName

    open fun screenName(): String = getScreenName()

    /** The toolbar's title, or null for the activity's own. */
    open val title: String?
        get() = null

    open val shouldShowToolbar: Boolean
        get() = !isFullScreen()

    /** Whether the toolbar shows a back button: not on a tab's root. */
    open fun shouldShowBack(): Boolean = !isTopLevel

    /** Whether the screen covers the whole window, without the toolbar and the tab bar. */
    open fun isFullScreen(): Boolean = false

    /** Whether the screen is a tab's root, so back leaves the tab. */
    open val isTopLevel: Boolean
        get() = false

    /** Whether a full-screen screen keeps the status and navigation bars. */
    open val keepsSystemBars: Boolean
        get() = true

    /** Whether the tab bar shows under the screen. */
    open fun shouldShowNavigationBar(): Boolean = !isFullScreen()

    /** Whether a sheet-style screen shows a drag handle at its top. */
    open val hasBottomSheetHandle: Boolean
        get() = false

    /** The tab that the screen belongs to, for the tab bar and tracking; null outside the tabs. */
    open fun getTabName(): String? = null

    /** The tab bar item that opened the screen (its BUNDLE_TAB_BAR_ITEM_ID), once attached. */
    var currentTabBarItemId: Int? = null

    /**
     * The app's screens are Hilt screens: their view models come from the activity's Hilt view
     * model factory (with the screen's own creation extras).
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    /**
     * A screen whose theme asks for full bleed draws under the status and navigation bars
     * (edge to edge); otherwise (false or no theme) the window fits its content between them.
     */
    fun applyFullBleed(fullBleed: Boolean?) {
        val window = activity?.window ?: return
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, fullBleed != true)
    }

    /** The screen's Rx subscriptions, disposed of when its view goes. */
    val compositeDisposable = CompositeDisposable()

    /** [compositeDisposable] under the name that the account details form calls it by. */
    fun disposables(): CompositeDisposable = compositeDisposable

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /** The container view that the screen is shown in, when its opener gave one. */
    var hostContainerId: Int? = null
}
