package app.paging

import com.dorravex.model.api.product.Product
import com.dorravex.presentation.plp.ProductSortOption

/**
 * What the product list screen shows: the list's [title], the [products] loaded so far (page by
 * page), the cursor of the next page ([nextCursor], null once the last page is in), the [sort]
 * order and the [filterTags] applied to it.
 */
data class ProductsListState(
    val title: String? = null,
    val categoryId: String? = null,
    val query: String? = null,
    val products: List<Product> = emptyList(),
    val nextCursor: String? = null,
    val endReached: Boolean = false,
    val loading: Boolean = false,
    val sort: ProductSortOption = ProductSortOption.Featured,
    val filterTags: Set<String> = emptySet(),
    val error: String? = null,
    /** A header shown in place of the list's top bar (none: the bar). */
    val headerOverride: String? = null,
    /** Whether the products are laid out side by side (a row) rather than in a column. */
    val horizontal: Boolean = false,
    /** How many products a row of the grid holds, as the customer chose it. */
    val columns: Int = 1,
    /** The paged adapter's delegate while a submitted page settles (cleared 500 ms after, BrandsEventCollector 1). */
    val adapterDelegate: Any? = null,
)
