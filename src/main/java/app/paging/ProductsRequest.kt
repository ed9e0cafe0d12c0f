package app.paging

import app.catalog.CatalogService
import com.dorravex.presentation.plp.ProductSortOption

/**
 * One product list to page: the products of the category [categoryId] from [catalogService], in
 * [sort]'s order, narrowed by the filter [filterQuery] (none when null).
 */
data class ProductsRequest(
    val catalogService: CatalogService,
    val categoryId: String,
    val sort: ProductSortOption = ProductSortOption.Featured,
    val filterQuery: String? = null,
)
