package app.subscription

import app.catalog.ProductCatalog
import config.VennSharedPreferences
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the dependencies ProductFetchLambda reads; it never reads dispatcherProvider.
 */
class ProductDataSource(
    val vennSharedPreferences: VennSharedPreferences,
    val productsService: ProductCatalog,
    val dispatcherProvider: DispatcherProvider
) {
    /** The filters of one product list: the picked [tags] and the list query they make. */
    data class AppliedFilters(val tags: Set<String> = emptySet(), val query: String? = null)

    private val applied = MutableStateFlow<Map<String, AppliedFilters>>(emptyMap())

    /** The filters applied to each product list, by the list's key (its category id or search text). */
    val appliedFilters: StateFlow<Map<String, AppliedFilters>>
        get() = applied

    /** Applies [filters] to the list [key]; no tags takes its filters off. */
    fun applyFilters(key: String, filters: AppliedFilters) {
        applied.update { if (filters.tags.isEmpty()) it - key else it + (key to filters) }
    }
}
