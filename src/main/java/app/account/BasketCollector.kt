/*
 * Pushes each basket count that the repository flow emits into the profile's basket view.
 */
package app.account

import kotlinx.coroutines.flow.collectLatest

class BasketCollector(
    private val viewModel: ProfileViewModel,
) {
    suspend fun collectBasketCount() {
        viewModel.basketRepository.flow().collectLatest { basketCount ->
            viewModel.binding.basketView.setBasketCount(basketCount)
        }
    }
}
