package listing

import androidx.paging.PagingData
import androidx.paging.map
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.api.product.Product
import com.dorravex.presentation.plp.ProductsListViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Joins one generation of paged products ([pagingData]) with the changes it is shown with, and
 * passes the result on to [collector]; [kind] picks the join. Kind 1: on each state of the wishlist,
 * the products as the list's entries, each with whether the wishlist holds it.
 */
class PagingDataCollector(
    val collector: FlowCollector<Any?>?,
    val pagingData: PagingData<Any>?,
    val viewModel: ProductsListViewModel,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val wishlist = value as List<WishlistItem>
        val entries = pagingData!!.map { product ->
            product as Product
            viewModel.productStateMapper.map(product, wishlist.any { it.productId == product.id })
        }
        collector!!.emit(entries)
    }
}
