package app.product.ui2

import kotlinx.coroutines.flow.collectLatest

/** Collects the view model's events and passes each one to [ProductEventCollector]. */
class ProductFlowCollector(private val fragment: ProductFragment) {
    /**
     * collectLatest cancels an unfinished handler as soon as a newer event arrives.
     */
    suspend fun collect() {
        fragment.viewModel.events.collectLatest(ProductEventCollector(fragment)::emit)
    }
}
