package com.dorravex.presentation.plp

import analytics.AnalyticsRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.result
import app.catalog.CatalogService
import androidx.paging.PagingData
import app.catalog.ProductCatalog
import app.paging.ImageLoader
import app.paging.ProductsListState
import app.subscription.ProductDataSource
import basket.BasketItemMapper
import com.dorravex.model.api.SmartSearchDataResponse
import config.VennConfig
import config.VennSharedPreferences
import currency.CurrencyFormatter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.NavigationHelper

/**
 * View model of the product list (a category's products): pages from [productDataSource] and
 * [catalogService], product states mapped by [productStateMapper], wishlist ([wishlistRepository])
 * and basket ([basketRepository]) actions.
 *
 * [load] names the list (a category by id or handle); pages of it come in one by one
 * ([loadNextPage]), in the order of the chosen sort ([sort]) and narrowed by the filters applied to
 * it through [productDataSource] (the filter screen applies them there).
 */
class ProductsListViewModel(
    val vennConfig: VennConfig,
    val productStateMapper: ImageLoader,
    val basketRepository: BasketItemMapper,
    val wishlistRepository: CurrencyFormatter,
    val productDataSource: ProductDataSource,
    val catalogService: CatalogService,
    val productsService: ProductCatalog,
    val vennSharedPreferences: VennSharedPreferences,
    val categoriesService: NavigationHelper,
    val analyticsRepository: AnalyticsRepository,
) : ViewModel() {

    val uiState: MutableStateFlow<ProductsListState> = MutableStateFlow(ProductsListState())

    val state: StateFlow<ProductsListState>
        get() = uiState

    private var pageJob: Job? = null
    private var filtersJob: Job? = null
    private var requested: String? = null

    /**
     * Shows the category [categoryIdOrHandle] (its name as the title): the first page, then the
     * pages again whenever the filters applied to it change. A second call for the same category
     * keeps what is loaded.
     */
    fun load(categoryIdOrHandle: String) {
        if (requested == categoryIdOrHandle) return
        requested = categoryIdOrHandle
        uiState.value = ProductsListState(loading = true)
        viewModelScope.launch {
            val category = runCatching { result(catalogService.api.getCategory(categoryIdOrHandle)) }.getOrNull()
            if (category == null) {
                if (requested == categoryIdOrHandle) requested = null
                uiState.update { it.copy(loading = false, endReached = true, error = "No category $categoryIdOrHandle") }
                return@launch
            }
            uiState.update { it.copy(title = category.name, categoryId = category.id) }
            filtersJob?.cancel()
            filtersJob = viewModelScope.launch {
                productDataSource.appliedFilters
                    .map { it[category.id] ?: ProductDataSource.AppliedFilters() }
                    .distinctUntilChanged()
                    .collect { filters -> restart { it.copy(filterTags = filters.tags) } }
            }
        }
    }

    /** The repository whose changes the paged products are shown with: the wishlist. */
    val repository: CurrencyFormatter get() = wishlistRepository

    /** The products as paged in by the list's pager (each with whether the wishlist holds it). */
    val pagedProducts: MutableStateFlow<PagingData<*>?> = MutableStateFlow(null)

    /** The suggestions for the search text typed so far: matching categories and search terms. */
    val suggestions: MutableStateFlow<SmartSearchDataResponse?> = MutableStateFlow(null)

    private var suggestJob: Job? = null
    private var lastSearchPage = false
    private var searchCursor: String? = null

    /** Asks for suggestions for [text] (none for blank text); a newer text replaces an older ask. */
    fun suggest(text: String) {
        suggestJob?.cancel()
        if (text.isBlank()) {
            suggestions.value = null
            return
        }
        suggestJob = viewModelScope.launch {
            val found = try {
                result(catalogService.api.getSearchSuggestions(text.trim()))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            suggestions.value = found
        }
    }

    /**
     * Shows the products found for the search [text], page by page (and again whenever the
     * filters applied to the search change); blank text shows nothing.
     */
    fun search(text: String) {
        val query = text.trim()
        if (query.isEmpty() || (requested == query && uiState.value.query == query)) return
        requested = query
        suggestions.value = null
        filtersJob?.cancel()
        uiState.value = ProductsListState(title = query, query = query, loading = true)
        filtersJob = viewModelScope.launch {
            productDataSource.appliedFilters
                .map { it[query] ?: ProductDataSource.AppliedFilters() }
                .distinctUntilChanged()
                .collect { filters -> restart { it.copy(filterTags = filters.tags) } }
        }
    }

    /** Sorts the list in [option]'s order: loads it again from the first page. */
    fun sort(option: ProductSortOption) {
        if (option == uiState.value.sort) return
        restart { it.copy(sort = option) }
    }

    /** Loads the page after the last one loaded, unless one is loading or the last is in. */
    fun loadNextPage() {
        val current = uiState.value
        if ((current.categoryId == null && current.query == null) || current.endReached || pageJob?.isActive == true) return
        pageJob = viewModelScope.launch { fetchPage() }
    }

    /** Drops the loaded pages, changes the state with [change] and loads the first page. */
    private fun restart(change: (ProductsListState) -> ProductsListState) {
        pageJob?.cancel()
        lastSearchPage = false
        uiState.update { change(it).copy(products = emptyList(), nextCursor = null, endReached = false, error = null) }
        pageJob = viewModelScope.launch { fetchPage() }
    }

    private suspend fun fetchPage() {
        val request = uiState.value
        val categoryId = request.categoryId
        val searchText = request.query
        if (categoryId == null && searchText == null) return
        uiState.update { it.copy(loading = true) }
        val filters = productDataSource.appliedFilters.value[categoryId ?: searchText]
        var cursor: String? = null
        var last = false
        val page = try {
            Result.success(withContext(productDataSource.dispatcherProvider.io) {
                if (categoryId != null) {
                    result(catalogService.api.getSortedProducts(categoryId, request.sort.sortKey, request.sort.reverse, filters?.query, request.nextCursor))
                } else {
                    // A search's page: the cursor of the next one comes with it (none after the last).
                    // The sort's direction goes with the filters as "reverse", as the sorted products take it.
                    val found = result(catalogService.api.searchProductsV2(searchText.orEmpty(), SEARCH_PAGE_SIZE, request.nextCursor, request.sort.sortKey,
                        filters?.tags?.firstOrNull()?.let { mapOf("tag" to it) }.orEmpty() + ("reverse" to request.sort.reverse.toString())))
                    cursor = found?.nextCursor
                    found?.products?.also { products -> if (found.nextCursor == null && products.isNotEmpty()) last = true }
                }
            })
        } catch (e: CancellationException) {
            // A restart (a new sort or filter) cancelled this page: its answer is not wanted.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        if (categoryId == null && page.isSuccess) {
            searchCursor = cursor
            if (last) lastSearchPage = true
        }
        uiState.update { state ->
            val products = page.getOrNull()
            when {
                products == null -> state.copy(loading = false, error = page.exceptionOrNull()?.message ?: "The products could not be loaded")
                else -> state.copy(
                    loading = false,
                    products = state.products + products,
                    nextCursor = if (categoryId == null) searchCursor else products.lastOrNull()?.id ?: state.nextCursor,
                    endReached = products.isEmpty() || lastSearchPage,
                )
            }
        }
    }

    /** Lays the products out side by side, or back in a column. */
    fun toggleOrientation() = uiState.update { it.copy(horizontal = !it.horizontal) }

    /** How many items the basket holds, as the list's basket button shows it. */
    fun basketProductsCount(): Int = basketRepository.currentItems().sumOf { it.quantity }

    /** Puts [columns] products in a row of the list. */
    fun changeCustomColumnSize(columns: Int) = uiState.update { it.copy(columns = columns) }

    /** The list's pages as paging hands them in ([PagedProducts.submit], BrandsEventCollector 1). */
    val pagingItems = PagedProducts()

    /** The last page data submitted, for the list's paged adapter. */
    class PagedProducts {
        val data = MutableStateFlow<PagingData<*>?>(null)

        fun submit(page: PagingData<*>) {
            data.value = page
        }
    }

    private companion object {
        /** Products to a page of search results. */
        const val SEARCH_PAGE_SIZE = 20
    }
}
