/*
 * Shows the occasions screen in Compose. The fragment's view hosts OccasionsScreen, which collects
 * OccasionsViewModel's state flow and recomposes on each new value. A loading state shows a
 * centred spinner. A ready state lists each product with its price and the products recommended
 * with it. The carousel's plain state lists each product's title with a single recommendation
 * under it.
 */
package occasions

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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.dorravex.android.R
import com.dorravex.android.ui.occasions.OccasionsViewModel
import com.dorravex.model.shared.product.ProductState
import productcarousel.Ready
import productcarousel.ReadyState
import productcarousel.RecommendationState

/**
 * The occasions screen: the wishlisted products that occasions are planned around, as
 * [OccasionsViewModel] loads them, each with its price and the products recommended with it.
 */
class OccasionsFragment : BaseFragment() {

    /**
     * Created lazily on first access and scoped to this fragment; through the factory override
     * below, it is built by the activity's factory.
     */
    val viewModel: OccasionsViewModel by viewModels()

    /** The view models come from the activity's factory, the app's. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun getScreenName(): String = "occasions"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The model is first read here, after the fragment is attached, which the viewModels
            // delegate requires.
            setContent { OccasionsScreen(viewModel) }
        }
}

@Composable
private fun OccasionsScreen(model: OccasionsViewModel) {
    val state by model.state.collectAsState()
    // Binding the state to a local gives the branches one stable value to smart-cast.
    when (val current: RecommendationState = state) {
        is RecommendationState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        is ReadyState -> if (current.products.isEmpty()) {
            // An empty ready list shows the occasions_empty text instead of an empty column.
            Text(stringResource(R.string.occasions_empty), Modifier.padding(16.dp))
        } else {
            LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                // Keying by product id keeps each row tied to its product when the list changes;
                // ids must be unique, since duplicate keys make LazyColumn throw. A product with
                // no recommendationsMap entry gets an empty list.
                items(current.products, key = { it.id }) { product ->
                    ProductRow(product, current.recommendationsMap[product.id].orEmpty())
                }
            }
        }
        // The carousel's plain form: products without their states, each with one recommendation.
        is Ready -> LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            // No key, so these rows are tracked by position.
            items(current.products) { product ->
                Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                    Text(product.title ?: "", fontWeight = FontWeight.Bold)
                    // No recommendation shows nothing; a null title shows as empty text.
                    current.recommendationsMap[product.id]?.let { Text(it.title ?: "", Modifier.padding(start = 16.dp)) }
                }
            }
        }
    }
}

/**
 * Recommended products are indented under the product in list order; an empty list leaves only the
 * name and the original price.
 */
@Composable
private fun ProductRow(product: ProductState, recommended: List<ProductState>) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(product.productName, fontWeight = FontWeight.Bold)
        Text(product.currentPrice.originalPrice)
        for (item in recommended) {
            Text(item.productName, Modifier.padding(start = 16.dp))
        }
    }
}
