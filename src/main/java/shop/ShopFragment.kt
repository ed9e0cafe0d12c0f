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
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.navigation.ProductActionHandler
import app.navigation.Router
import app.paging.ImageLoader
import app.shop.ui.ShopScreenContent
import base.BaseFragment
import com.dorravex.android.R
import com.dorravex.android.startup.MainActivity
import com.dorravex.ui.discover.ShopViewModel
import config.VennConfig
import config.VennSharedPreferences
import content.ShopContent
import content.UiConfig
import kotlin.reflect.KFunction1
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
    val productStateMapper = ImageLoader()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadCategories()
        lifecycleScope.launch {
            viewModel.openCategory.collect { router?.openCategory(it.id) }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loggedIn.value = vennSharedPreferences.getCustomer() != null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { Shop() } }

    /** The keyboard's search key on the shop's search field: the search screen for [query]. */
    private fun submitSearch(query: String) {
        router?.openSearch(query, true)
    }

    /**
     * The shop content (ShopScreenContent 1) on the view model's state, and the barcode button's
     * dialog (ShopScreenContent 4) while it is shown; the dialog's "Search" opens the search screen.
     */
    @Composable
    private fun Shop() {
        val uiState = remember { mutableStateOf(viewModel.uiState.value) }
        LaunchedEffect(Unit) { viewModel.uiState.collect { uiState.value = it } }
        val barcodeDialog = remember { mutableStateOf(false) }
        val searchRequested = remember { mutableStateOf(false) }
        LaunchedEffect(searchRequested.value) {
            if (searchRequested.value) {
                searchRequested.value = false
                router?.openSearch(uiState.value.query, true)
            }
        }
        val search: KFunction1<String, Unit> = this::submitSearch
        ShopScreenContent(this, search, uiState, barcodeDialog, 1).invoke(currentComposer, 0)
        if (barcodeDialog.value) {
            ShopScreenContent(
                barcodeDialog, searchRequested,
                stringResource(R.string.barcode_scanner_title), stringResource(R.string.barcode_scanner_unavailable),
            ).invoke(currentComposer, 0)
        }
    }
}
