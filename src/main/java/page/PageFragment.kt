/*
 * Shows a content page. onCreate starts the page load in the view model, and the Compose tree
 * collects the view model's stateView, redrawing on each new PageContent. Each product's modules
 * come from the displayData maps keyed by product id, which the view model's loaders fill. A
 * product tap opens that product through the activity's router.
 */
package page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import androidx.lifecycle.viewModelScope
import app.prefs.CellLayout
import productcell.StringResources
import base.BaseFragment
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.android.ui.page.loadPage
import com.dorravex.model.shared.PageContent
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import kotlinx.coroutines.launch

/**
 * A content page (the PAGE deep link, the Router's page opener): the page whose id is the
 * `payload` argument, with its title and, for each of its products, the modules that
 * [PageViewModel]'s loaders fill: price, tag banners, recommendations and related products.
 */
class PageFragment : BaseFragment() {

    /**
     * Scoped to the fragment, so a recreated fragment gets the same view model and the state it
     * already loaded.
     */
    val viewModel: PageViewModel by viewModels()

    /** The activity's link handler: the page's links are followed through it. */
    val linkHandler: app.navigation.ProductActionHandler
        get() = (requireActivity() as MainActivity).buttonLinker

    override fun getScreenName(): String = "Page"

    /**
     * The load starts only when a payload is given and the state still reports loading. This keeps
     * a recreated fragment from loading a page its view model already holds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val payload = arguments?.getString("payload")
        if (payload != null && viewModel.stateView.value.isLoading) {
            // Runs in the view model's scope, so the load is not cancelled when the fragment or
            // its view is recreated. It ends only when the view model is cleared.
            viewModel.viewModelScope.launch { viewModel.loadPage(payload) }
        }
    }

    /**
     * The view is built in code rather than inflated; a product tap passes only the product's id
     * to the router.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { Page(viewModel) { (requireActivity() as MainActivity).router.openProduct(it.id) } } }
}

@Composable
private fun Page(model: PageViewModel, onProductClick: (ProductState) -> Unit) {
    // Each new value of stateView recomposes the page.
    val content: PageContent by model.stateView.collectAsState()
    // While loading, only the centred spinner is drawn; the early return skips the list.
    if (content.isLoading) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        // The bold title row is left out when the page has no title.
        content.title?.let { title ->
            item { Text(title, Modifier.padding(vertical = 16.dp), fontWeight = FontWeight.Bold) }
        }
        // Product ids are the list keys, so they must be unique within a page; an item keeps its
        // state when the list order changes.
        items(content.products, key = { it.id }) { product -> ProductModules(product, content, model, onProductClick) }
    }
}

@Composable
private fun ProductModules(product: ProductState, content: PageContent, model: PageViewModel, onProductClick: (ProductState) -> Unit) {
    val data = content.displayData
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(product.productName, fontWeight = FontWeight.Bold)
        Text(product.currentPrice.originalPrice)
        // Banner labels are joined on one line, for example "New" and "Sale" become "New · Sale".
        data.banners[product.id]?.let { banners -> Text(banners.joinToString(" · ") { it.label }) }
        // A product with no recommendations, or with an empty list, shows no recommendation line.
        data.recommendations[product.id]?.takeIf { it.isNotEmpty() }?.let { recommended ->
            Text("You may also like: " + recommended.joinToString(", ") { it.productName })
        }
        data.carousels[product.id]?.takeIf { it.isNotEmpty() }?.let { related ->
            // The related products' carousel: a row of product cells, each one opening its product.
            StringResources.ProductRow(
                Modifier.fillMaxWidth(), 0, null, related, ProductCardOrientation.VERTICAL, VennStyles.NATIVE, null,
                ProductCellOptions(fillMaxWidth = false), CellLayout.PDP, onProductClick,
                { model.basketRepository.setQuantity(it.id, it.variations.firstOrNull()?.id, 1) },
                { model.wishlistRepository.toggleWishlist(it, null) },
                { }, null, currentComposer, 0, 0,
            )
        }
    }
}
