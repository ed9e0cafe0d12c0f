package shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.di.generated.AppComponent
import app.navigation.ProductActionHandler
import app.navigation.Router
import app.paging.ImageLoader
import app.shop.ui.ShopScreenContent
import base.BaseFragment
import com.dorravex.android.application.MainApplication
import com.dorravex.android.startup.MainActivity
import com.dorravex.ui.discover.ShopViewModel
import config.VennConfig
import config.VennSharedPreferences
import content.ShopContent
import content.UiConfig
import kotlinx.coroutines.launch

/**
 * The shop tab: the shop content (app.shop.ui.ShopScreenContent) with its search field, "discover
 * more" options and the shop's categories; a category opens its product list.
 */
class ShopFragment : BaseFragment() {

    val viewModel: ShopViewModel by viewModels()

    override fun getScreenName(): String = "shop"

    override val isTopLevel: Boolean
        get() = true

    private val router: Router?
        get() = (activity as? MainActivity)?.router

    /** The app's router, as the shop content's category opener (ComposeLambda role 17) reaches it. */
    fun navigator(): Router = (requireActivity() as MainActivity).router

    /** The activity's link follower: the shop content's options and bar items open links through it. */
    val buttonLinker: ProductActionHandler
        get() = (requireActivity() as MainActivity).buttonLinker

    /** The view model, as the shop content calls for it. */
    fun viewModel(): ShopViewModel = viewModel

    /** The store's config. */
    fun configProvider(): VennConfig = viewModel.vennConfig

    val vennSharedPreferences: VennSharedPreferences
        get() = viewModel.vennSharedPreferences

    /** The store's config as the shop content draws with it. */
    fun uiConfig(): UiConfig = UiConfig(configProvider().theme(), configProvider().settings())

    /** The "discover more" products, as the shop content reads them. */
    val shopContent: MutableState<ShopContent>
        get() = viewModel.shopContent

    /** Whether a customer is signed in. */
    val loggedIn: MutableState<Boolean>
        get() = viewModel.loggedIn

    /** Maps the "discover more" products to the states the screen shows. */
    val productStateMapper: ImageLoader by lazy {
        ((requireActivity().application as MainApplication).component() as AppComponent).eventBusLazy.get() as ImageLoader
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadCategories()
        lifecycleScope.launch {
            viewModel.openProduct.collect { router?.goToProduct(it.id) }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loggedIn.value = vennSharedPreferences.getCustomer() != null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { Shop() } }

    /**
     * The shop content (ShopScreenContent 1) on the view model's state, with the categories for
     * the category opener (lazylist ComposeLambda 17, which opens them through this fragment).
     */
    @Composable
    private fun Shop() {
        val uiState = remember { mutableStateOf(viewModel.uiState.value) }
        LaunchedEffect(Unit) { viewModel.uiState.collect { uiState.value = it } }
        val categories = remember { mutableStateOf(viewModel.categories.value) }
        LaunchedEffect(Unit) { viewModel.categories.collect { categories.value = it } }
        val searchFocus = remember { FocusRequester() }
        ShopScreenContent(this, searchFocus, uiState, categories, 1).invoke(currentComposer, 0)
    }
}
