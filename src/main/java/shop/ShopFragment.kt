package shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.di.generated.AppComponent
import app.lazy.content.LazyContentLambda
import app.navigation.ProductActionHandler
import app.navigation.Router
import app.paging.ImageLoader
import app.shop.ui.ShopScreenContent
import base.BaseFragment
import com.dorravex.android.application.MainApplication
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.shop.ShopTheme
import com.dorravex.ui.discover.ShopViewModel
import config.VennConfig
import config.VennSharedPreferences
import content.ShopContent
import content.UiConfig
import kotlinx.coroutines.launch
import productcarousel.ActionDispatcher

/**
 * The shop tab: the shop content (app.shop.ui.ShopScreenContent) with its search field, "discover
 * more" options and the shop's categories; a category opens its product list. Opened for a category with
 * sub-categories ([BUNDLE_SELECTED_CATEGORY]: its handle or id), it is the nested shop screen: the
 * category's title and its sub-categories (LazyContentLambda 4), each opening through the Router.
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
        lifecycleScope.launch {
            viewModel.openCategory.collect { router?.open(it, selected(viewModel.categories.value)?.children.orEmpty(), 1) }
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
        if (arguments?.getString(BUNDLE_SELECTED_CATEGORY) != null) {
            selected(categories.value)?.let { Nested(it) }
            return
        }
        val searchFocus = remember { FocusRequester() }
        ShopScreenContent(this, searchFocus, uiState, categories, 1).invoke(currentComposer, 0)
    }

    /** The category of [BUNDLE_SELECTED_CATEGORY] among [categories] and their sub-categories, or null. */
    private fun selected(categories: List<Category>): Category? {
        val key = arguments?.getString(BUNDLE_SELECTED_CATEGORY) ?: return null
        return categories.firstNotNullOfOrNull { if (it.uuid == key || it.id == key) it else selected(it.children) }
    }

    /** The nested shop screen: [category]'s title and its sub-categories; a tap goes to the view model (kind 8). */
    @Composable
    private fun Nested(category: Category) {
        val shown = remember { mutableStateOf<Any?>(null) }
        val expanded = remember { mutableStateOf<Any?>(null) }
        val onSelected = ActionDispatcher(
            1, viewModel, ShopViewModel::class.java, "onCategorySelected", "onCategorySelected(Lcom/dorravex/model/api/Category;)V", 0, 8,
        )
        LazyColumn(Modifier.fillMaxSize()) {
            val scope = this
            item { Text(category.name, Modifier.padding(16.dp, 12.dp), fontSize = 20.sp, fontWeight = FontWeight.Bold) }
            LazyContentLambda(ShopState(category, true), ShopTheme(), ListTheme(), onSelected, shown, expanded)
                .invoke(object : O.q_2, LazyListScope by scope {})
        }
    }

    companion object {
        /** The argument naming the nested shop screen's category (compose2's shop content names it so). */
        const val BUNDLE_SELECTED_CATEGORY = "BUNDLE_SELECTED_CATEGORY"
    }
}
