/*
 * Shows the basket and the wishlist in one Compose screen. onCreateView reads the opening
 * arguments once: the tab bar item, the first tab and whether to show a tab row. It then sets
 * content that provides the basket view model's config, theme and info config as composition
 * locals around the screen body. The chosen tab lives in saveable Compose state. The basket tab
 * hands BasketScreen the MainActivity's router and button linker, and the wishlist tab runs a
 * callback group. Both close through dismiss(), which either pops the back stack or dismisses the
 * dialog that holds this screen.
 */
package basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.fonts.Typefaces
import app.ui.callbacks.ComposeLambdaGroup
import app.zenmetix.BasketScreen
import base.BaseFragment
import com.dorravex.android.R
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.android.ui.basketwishlist.BasketWishlistViewModel
import com.dorravex.ui.wishlist.WishlistViewModel
import core.ScreenHandler
import locals.LocalInfoConfig
import locals.LocalThemeConfig
import locals.LocalVennConfig
import services.ServiceProvider
import store.StoreState

/**
 * The basket and the wishlist in one screen: the tab of `selectedTab` ([QTab]) shows first, and
 * with `SHOW_TAB_BAR` a tab row switches between the two (the basket's tab counts its items).
 * `SHOW_NAV_BAR` says whether the app's tab bar shows under it.
 */
class BasketWishlistFragment : BaseFragment() {

    val basketViewModel: BasketViewModel by viewModels()

    /**
     * Read here only for the item count on the basket tab.
     */
    val basketWishlistViewModel: BasketWishlistViewModel by viewModels()

    val wishlistViewModel: WishlistViewModel by viewModels()

    /** The view models come from the activity's factory, the app's. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    /**
     * One Typefaces for this fragment, handed to BasketScreen on each composition.
     */
    private val typefaces = Typefaces()

    override fun getScreenName(): String = "basket"

    /**
     * Missing arguments or a missing key both give true, so only an explicit false hides the app's
     * tab bar.
     */
    override fun shouldShowNavigationBar(): Boolean = arguments?.getBoolean("SHOW_NAV_BAR", true) ?: true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The safe cast leaves null for a missing or non-Int value instead of throwing.
        currentTabBarItemId = arguments?.get("BUNDLE_TAB_BAR_ITEM_ID") as? Int
        // A missing or wrongly typed value opens the basket tab.
        val firstTab = arguments?.getSerializable("selectedTab") as? QTab ?: QTab.Basket
        // The tab row shows only when the opener asks for it; without the flag only the first tab
        // is ever shown.
        val showTabBar = arguments?.getBoolean("SHOW_TAB_BAR", false) ?: false
        return ComposeView(requireContext()).apply {
            setContent {
                // Every local below comes from the basket view model's config, including for the
                // wishlist tab.
                val config = basketViewModel.vennConfig
                CompositionLocalProvider(
                    LocalVennConfig provides config,
                    LocalThemeConfig provides config.theme,
                    LocalInfoConfig provides config.infoConfig,
                ) {
                    BasketWishlistContent(firstTab, showTabBar)
                }
            }
        }
    }

    /** Closes the screen when it was opened over another one. */
    private fun dismiss() {
        // Popping after the state is saved would throw, so a stacked screen with saved state stays
        // open. Inside BasketWishlistDialog the child back stack is empty, so the second branch
        // dismisses the dialog instead. With an empty stack and no dialog parent, nothing happens.
        if (isAdded && parentFragmentManager.backStackEntryCount > 0 && !parentFragmentManager.isStateSaved) {
            parentFragmentManager.popBackStack()
        } else if (isAdded && parentFragmentManager.backStackEntryCount == 0) {
            (parentFragment as? DialogFragment)
                ?.takeIf { it.isAdded && !it.parentFragmentManager.isStateSaved }
                ?.dismiss()
        }
    }

    @Composable
    private fun BasketWishlistContent(firstTab: QTab, showTabBar: Boolean) {
        // rememberSaveable keeps the chosen tab across configuration changes and process restore,
        // which works because an enum can go into a Bundle. firstTab only seeds it the first time.
        var tab by rememberSaveable { mutableStateOf(firstTab) }
        val basketCount by basketWishlistViewModel.basketCount.collectAsState()
        Column(Modifier.fillMaxSize()) {
            if (showTabBar) {
                // The index is the enum ordinal, so the tabs below must stay in QTab's declaration
                // order: Basket is 0, Wishlist is 1.
                TabRow(selectedTabIndex = tab.ordinal) {
                    // The basket title followed by the live count; with 3 items the count part
                    // reads "(3)".
                    Tab(selected = tab == QTab.Basket, onClick = { tab = QTab.Basket }, text = {
                        Text("${stringResource(R.string.basket_title)} ($basketCount)")
                    })
                    Tab(selected = tab == QTab.Wishlist, onClick = { tab = QTab.Wishlist }, text = {
                        Text(stringResource(R.string.basket_wishlist_title))
                    })
                }
            }
            // Only the selected tab's content is composed; switching tabs drops the other one from
            // the composition.
            when (tab) {
                QTab.Basket -> {
                    // The screen must be hosted by MainActivity; any other activity makes this
                    // cast throw ClassCastException.
                    val activity = requireActivity() as MainActivity
                    BasketScreen(
                        model = basketViewModel,
                        activity = activity,
                        router = activity.router,
                        buttonLinker = activity.buttonLinker,
                        localFormat = basketViewModel.basketDependencies.localFormat,
                        vennConfig = basketViewModel.vennConfig,
                        typefaces = typefaces,
                        onDismissClicked = ::dismiss,
                    )
                }
                QTab.Wishlist -> WishlistList()
            }
        }
    }

    /** The paged wishlist with its upsell row (the merged wishlist screen, kind 8), closing as the basket does. */
    @Composable
    private fun WishlistList() {
        val router = (requireActivity() as MainActivity).router
        // The group gets the wishlist view model, the router's navigator and dismiss as its close
        // action, and runs in place in the current composition.
        ComposeLambdaGroup(wishlistViewModel, StoreState(), router.navigator, ScreenHandler(), ServiceProvider(), ::dismiss, 0)
            .invoke(currentComposer, 0)
    }
}
