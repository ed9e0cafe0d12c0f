package ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import app.navigation.Router
import app.prefs.CellLayout
import app.ui.homepage.HomepageHeader
import com.dorravex.android.R
import routes.LoginRouterType
import base.BaseFragment
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.ui.home.HomeFragmentLoadData
import com.dorravex.android.ui.home.HomeFragmentState
import com.dorravex.android.ui.home.HomeSection
import com.dorravex.android.ui.home.HomeViewModel
import com.dorravex.android.ui.home.LoadParams
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import navigation.NavAction
import productcell.StringResources

/**
 * The home tab's screen: the store config's home sections (`homeSections`), loaded once by
 * [HomeViewModel]'s loaders and drawn in the config's order: the featured product, and each
 * section's title with its products as product cells, or its error. A tapped product opens its page.
 * Above them, the home page header with its navigation buttons ([HomeNavAction]).
 */
class HomeFragment : BaseFragment() {

    val viewModel: HomeViewModel by viewModels()

    /** The view model, as the home's actions reach it. */
    fun homeViewModel(): HomeViewModel = viewModel

    override fun getScreenName(): String = "home"

    override val isTopLevel: Boolean
        get() = true

    private val router: Router
        get() = (requireActivity() as MainActivity).router

    private val sections: List<HomeFragmentLoadData>
        get() = router.configSource.getConfig().homeSections

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (viewModel.state.value == HomeFragmentState.Initial) viewModel.launchLoaders(sections, LoadParams())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                Column {
                    val basketCount by viewModel.basketRepository.flow().collectAsState(0)
                    HomepageHeader.Header(
                        basketCount, null, null, HomeNavAction(router, 0), HomeNavAction(router, 1), HomeNavAction(router, 2),
                        HomeNavAction(router, 3), null, HomeNavAction(router, 4), currentComposer, 0,
                    )
                    Home(viewModel, sections) { router.openProduct(it.id) }
                }
            }
        }
}

/**
 * A tap on one of the home page header's buttons, by [role]: 0 settings, 1 the shop, 2 the account,
 * 3 the wishlist (with the basket), 4 the blog's posts of every category.
 */
class HomeNavAction(private val router: Router, private val role: Int) : NavAction {
    override fun invoke() {
        when (role) {
            0 -> router.openAccountHome(LoginRouterType.NORMAL)
            1 -> router.openTab(R.id.shop_navigation, false, false, false, null, true)
            2 -> router.openTab(R.id.account_navigation, false, false, false, null, true)
            3 -> router.openWishlist()
            4 -> router.openBlog(null, emptyList())
            else -> throw IllegalArgumentException("HomeNavAction: no action $role")
        }
    }
}

@Composable
private fun Home(model: HomeViewModel, sections: List<HomeFragmentLoadData>, onProductClick: (ProductState) -> Unit) {
    val state: HomeFragmentState by model.state.collectAsState()
    val (product, loaded) = when (val current = state) {
        is HomeFragmentState.Single -> current.product to current.sections
        is HomeFragmentState.Multi -> current.product to current.sections
        HomeFragmentState.Initial -> {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            return
        }
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
        for (section in sections) {
            // The featured product is the state's product; its section holds only a failure.
            val featured = product?.takeIf { section is HomeFragmentLoadData.FeaturedProduct }
            if (featured != null) FeaturedProduct(featured, onProductClick) else loaded[section.id]?.let { Section(it, model, onProductClick) }
        }
    }
}

@Composable
private fun FeaturedProduct(product: ProductState, onProductClick: (ProductState) -> Unit) {
    Column(Modifier.fillMaxWidth().clickable { onProductClick(product) }.padding(vertical = 16.dp)) {
        Text(product.productName, fontWeight = FontWeight.Bold)
        Text(product.currentPrice.originalPrice)
    }
}

@Composable
private fun Section(section: HomeSection, model: HomeViewModel, onProductClick: (ProductState) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        section.title?.let { Text(it, fontWeight = FontWeight.Bold) }
        section.error?.let { Text(it) }
        if (section.products.isNotEmpty()) {
            StringResources.ProductRow(
                Modifier.fillMaxWidth(), 0, null, section.products, ProductCardOrientation.VERTICAL, VennStyles.NATIVE, null,
                ProductCellOptions(fillMaxWidth = false), CellLayout.PLP, onProductClick,
                { model.basketRepository.setQuantity(it.id, it.variations.firstOrNull()?.id, 1) },
                { model.wishlistRepository.toggleWishlist(it, null) },
                { }, null, currentComposer, 0, 0,
            )
        }
    }
}
