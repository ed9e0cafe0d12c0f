package app.catalog

import api.result
import app.login.api.ShopApi
import com.dorravex.model.api.product.Product

/**
 * Products of the shop by id, read through the platform API.
 */
class ProductCatalog(private val shopApi: ShopApi) {
    /**
     * The products with these [ids], first page of at most [limit] products (all of them when
     * [limit] is null). No ids gives an empty list without a call; a failed call throws its error.
     */
    suspend fun getProducts(ids: List<Any?>, limit: Int?): List<Product> {
        if (ids.isEmpty()) return emptyList()
        return result(shopApi.getProductsByIds(ids.joinToString(","), limit ?: ids.size, 1)).orEmpty()
    }

    /** The tags of the category [categoryId]'s products, most used first; a failed call throws its error. */
    suspend fun getRelevantTags(categoryId: String): List<String> =
        result(shopApi.getRelevantTags(categoryId)).orEmpty().map { it.name }

    /** The tags of the products found for the search [query], most used first. */
    suspend fun getSearchTags(query: String): List<String> =
        result(shopApi.searchProductsV2(query, 100, null, "", emptyMap()))?.products.orEmpty()
            .flatMap { it.tagsSeparated.orEmpty() }.groupingBy { it }.eachCount().entries
            .sortedByDescending { it.value }.map { it.key }

    /** The products of the collection (category) [handle], its first page; a failed call throws its error. */
    suspend fun getCollectionProducts(handle: String): List<Product> {
        val category = result(shopApi.getCategory(handle)) ?: return emptyList()
        return result(shopApi.getProductsByCategory(category.id, COLLECTION_PAGE_SIZE, null)).orEmpty()
    }

    private companion object {
        /** How many of a collection's products a story page shows at most. */
        const val COLLECTION_PAGE_SIZE = 20
    }
}

