/*
 * Fetches a product by id and hands each emitted result to a ProductStoreUpdater, cancelling an
 * unfinished update when a newer result arrives.
 */
package app.ui.callbacks2

import com.dorravex.android.feature.variationSelector.VariationSelectorViewModel
import kotlinx.coroutines.flow.collectLatest

class ProductLoader(private val viewModel: VariationSelectorViewModel, private val productId: String) {

    suspend fun load() {
        viewModel.productService.getProduct(productId).collectLatest(ProductStoreUpdater(viewModel)::update)
    }
}
