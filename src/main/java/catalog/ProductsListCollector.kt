package catalog

import androidx.paging.PagingData
import com.dorravex.presentation.plp.ProductsListViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a product list's flows into its view model; [kind] picks which. Kind 1: the paged
 * products (paging data), which become the view model's [ProductsListViewModel.pagedProducts].
 */
class ProductsListCollector(val viewModel: ProductsListViewModel, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.pagedProducts.value = value as PagingData<*>
    }
}
