package sources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.result
import app.paging.ProductsRequest
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.CancellationException

/**
 * The paging source factory of a pager; [kind] picks what it pages. Kind 11: the products of a
 * [ProductsRequest], a page per call of the catalogue's sorted-products list, each page's key the
 * cursor of the page before it (its last product's id); an empty page is the last.
 */
class SourceFactoryLambda(val request: Any?, val kind: Int) : Function0<PagingSource<String, Product>> {
    override fun invoke(): PagingSource<String, Product> {
        val request = request as ProductsRequest
        return object : PagingSource<String, Product>() {
            // A refresh starts again from the first page.
            override fun getRefreshKey(state: PagingState<String, Product>): String? = null

            override suspend fun load(params: LoadParams<String>): LoadResult<String, Product> = try {
                val products = result(request.catalogService.api.getSortedProducts(request.categoryId, request.sort.sortKey,
                    request.sort.reverse, request.filterQuery, params.key)).orEmpty()
                LoadResult.Page(products, prevKey = null, nextKey = products.lastOrNull()?.id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }
    }
}
