/*
 * Collects the basket service's item-count flow with kind 0, so each count is copied into the
 * brands view state.
 */
package app.ui.compose4

import com.dorravex.android.feature.brands.BrandsViewModel

class BrandsCollector(
    private val viewModel: BrandsViewModel,
) {
    suspend fun collect() {
        viewModel.basketService.itemCount().collect(BrandsEventCollector(viewModel, 0))
    }
}
