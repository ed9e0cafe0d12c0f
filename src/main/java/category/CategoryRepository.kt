package category

import api.result
import app.login.api.ShopApi
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import product.CategoryQuery

/**
 * Products of the shop, read through the platform API's product endpoints.
 */
class CategoryRepository(private val shopApi: ShopApi) {
    /**
     * Emits the product with this id (with its metafields) once loaded, as a success, or the
     * failure that stopped the call. An empty answer is a success holding null.
     */
    fun getProduct(productId: String): Flow<Result<Product?>> = flow {
        emit(runCatching { result(shopApi.getProduct(productId, null, true)) })
    }

    /**
     * Emits the first [CategoryQuery.limit] products of the query's category once loaded (null for
     * an empty answer); a failed call ends the flow with its error.
     */
    fun getProducts(query: CategoryQuery): Flow<List<Product>?> = flow {
        emit(result(shopApi.getProductsByCategory(query.category.id, query.limit, null)))
    }
}
