package productlist

import com.dorravex.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import app.navigation.Router
import base.BaseFragment
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.presentation.plp.ProductSortOption
import com.dorravex.presentation.plp.ProductsListViewModel
import navigation.ActionBarType

/**
 * The product list of a category (or collection): the category named by the `CATEGORY_HANDLE`
 * argument (its handle or id), page by page as the list scrolls, in the chosen sort order, with a
 * filter button that opens the filter screen for it. A product opens its product page.
 */
class ProductListFragment : BaseFragment() {

    val viewModel: ProductsListViewModel by viewModels()

    private val categoryHandle: String?
        get() = arguments?.getString(ARG_CATEGORY_HANDLE)

    override fun getScreenName(): String = "ProductList"

    override val title: String?
        get() = viewModel.uiState.value.title

    private val router: Router?
        get() = (activity as? MainActivity)?.router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categoryHandle?.let(viewModel::load)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { ProductList() }
        }

    @Composable
    private fun ProductList() {
        val state by viewModel.uiState.collectAsState()
        Column(Modifier.fillMaxSize()) {
            Text(state.title ?: "", Modifier.padding(16.dp), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), verticalAlignment = Alignment.CenterVertically) {
                ProductSortOption.entries.forEach { option ->
                    TextButton(onClick = { viewModel.sort(option) }) {
                        Text(option.label, fontWeight = if (option == state.sort) FontWeight.Bold else FontWeight.Normal)
                    }
                }
                TextButton(onClick = { state.categoryId?.let { router?.openFilters(it, null) } }, enabled = state.categoryId != null) {
                    Text(if (state.filterTags.isEmpty()) "Filter" else "Filter (${state.filterTags.size})")
                }
            }
            if (state.error != null) {
                Text(state.error ?: "", Modifier.padding(16.dp))
            } else if (state.products.isEmpty() && state.endReached) {
                Text("No products found", Modifier.padding(16.dp))
            }
            LazyColumn(Modifier.fillMaxSize()) {
                items(state.products, key = { it.id }) { product -> ProductRow(product) }
                // The row after the last product loads the next page when it scrolls into view.
                if (!state.endReached && state.error == null) {
                    item(key = "next-page") {
                        LaunchedEffect(state.products.size, state.sort, state.filterTags) { viewModel.loadNextPage() }
                        Text("Loading…", Modifier.padding(16.dp))
                    }
                }
            }
        }
    }

    @Composable
    private fun ProductRow(product: Product) {
        Row(
            Modifier.fillMaxWidth().clickable { product.handle?.let { router?.openProduct(it) } }.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(product.title ?: "", Modifier.weight(1f))
            // Its price in the shopper's currency through the app's product states, with the
            // original price and the saving when on sale, as the product cells show it.
            val price = viewModel.productStateMapper.toProductState(product, false).currentPrice
            Text(price.originalPrice)
            ((price as? PriceState.OriginalPrice)?.discountState as? ProductDiscountState.Discounted)?.let { discount ->
                Text(discount.originalPrice, Modifier.padding(start = 8.dp))
                Text(stringResource(R.string.product_cell_discount_percentage, discount.percentage), Modifier.padding(start = 8.dp))
            }
        }
    }

    /** The list's view model, as its top bar reads it. */
    fun viewModel(): ProductsListViewModel = viewModel

    /** The app's router. */
    fun router(): Router = (requireActivity() as MainActivity).router

    /** The activity's link handler, through which the top bar's options follow their links. */
    val buttonLinker: app.navigation.ProductActionHandler
        get() = (requireActivity() as MainActivity).buttonLinker

    /** The app's string resources. */
    val resourceProvider: app.support.StringResources
        get() = app.support.StringResources

    /** How the list was asked to look: its top bar's type (the ARG_ACTION_BAR_TYPE argument; a back button by default). */
    fun listConfig(): ListConfig =
        ListConfig(arguments?.getString(ARG_ACTION_BAR_TYPE)?.let(ActionBarType::valueOf) ?: ActionBarType.BackButtonLowercaseTitle)

    companion object {
        const val ARG_CATEGORY_HANDLE = "CATEGORY_HANDLE"
        const val ARG_ACTION_BAR_TYPE = "ACTION_BAR_TYPE"
    }
}
