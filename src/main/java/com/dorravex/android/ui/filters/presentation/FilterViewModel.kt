package com.dorravex.android.ui.filters.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.filter.FilterMapper
import app.filter.FilterRepository
import app.filters.FilterViewState
import app.subscription.ProductDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model of the product filter sheet: the filters of the list that [productDataSource] loads, the
 * picks kept in [filterRepository] and turned into the list query by [filterMapper].
 */
class FilterViewModel(
    val productDataSource: ProductDataSource,
    val filterRepository: FilterRepository,
    val filterMapper: FilterMapper,
) : ViewModel() {

    /**
     * What the filter screen shows: the tags that the list's products carry ([tags]), the picked
     * ones ([picked]), and whether the sort and filter buttons are hidden ([hideButtons]).
     */
    data class FilterState(
        val key: String? = null,
        val tags: List<String> = emptyList(),
        val picked: Set<String> = emptySet(),
        val loading: Boolean = false,
        val hideButtons: Boolean = false,
        val error: String? = null,
    )

    private val mutableState = MutableStateFlow(FilterState())

    val state: StateFlow<FilterState>
        get() = mutableState

    /**
     * Sets the screen up for the list of the category [categoryId] (or the search [query]): its
     * tags to pick from, and the picks already applied to it. [hideButtons] is true when the theme
     * configures neither a sort nor a filter button.
     */
    fun initialise(categoryId: String?, query: String?, hideButtons: Boolean) {
        val key = categoryId ?: query ?: return
        if (mutableState.value.key == key) return
        val applied = productDataSource.appliedFilters.value[key]?.tags.orEmpty()
        filterRepository.set(key, applied)
        mutableState.value = FilterState(key = key, picked = applied, loading = true, hideButtons = hideButtons)
        viewModelScope.launch {
            val tags = runCatching {
                withContext(productDataSource.dispatcherProvider.io) {
                    if (categoryId != null) productDataSource.productsService.getRelevantTags(categoryId)
                    else productDataSource.productsService.getSearchTags(query.orEmpty())
                }
            }
            mutableState.update {
                if (it.key != key) it
                else it.copy(loading = false, tags = tags.getOrDefault(emptyList()), error = tags.exceptionOrNull()?.message)
            }
        }
    }

    /** Picks [tag], or unpicks it when it was picked. */
    fun toggle(tag: String) {
        val key = mutableState.value.key ?: return
        filterRepository.toggle(key, tag)
        mutableState.update { it.copy(picked = filterRepository.picked(key)) }
    }

    /** Applies the picks to the list: it loads again with only the products that carry them all. */
    fun applyFilters() {
        val key = mutableState.value.key ?: return
        val picked = filterRepository.picked(key)
        productDataSource.applyFilters(key, ProductDataSource.AppliedFilters(picked, filterMapper.toQuery(picked)))
    }

    /** Takes every pick off and the list's filters with them: the list shows all its products again. */
    suspend fun clearFilters() {
        val key = mutableState.value.key ?: return
        filterRepository.clear(key)
        mutableState.update { it.copy(picked = emptySet()) }
        productDataSource.applyFilters(key, ProductDataSource.AppliedFilters())
    }

    /** A tapped tag of the filter content (its group is the list): picks or unpicks it. */
    fun onFilterValueClicked(group: Any?, value: Any?) = toggle(value as String)

    fun onApplyClicked() = applyFilters()

    fun onClearClicked() {
        viewModelScope.launch { clearFilters() }
    }

    /** The filters closed without applying: the picks go back to the ones applied to the list. */
    fun onFiltersDismiss() {
        val key = mutableState.value.key ?: return
        val applied = productDataSource.appliedFilters.value[key]?.tags.orEmpty()
        filterRepository.set(key, applied)
        mutableState.update { it.copy(picked = applied) }
    }

    /** The filter screen's pages ([FilterViewState.fragments]) and the one picked, as the page collector (BrandsEventCollector 11) sets them. */
    val viewState = MutableStateFlow(FilterViewState(emptyList(), null))

    /** The sort sheet's tapped value belongs to [group]: that group becomes the picked one of [viewState]. */
    fun selectFilterGroup(group: Any?) = viewState.update { it.copy(selectedItem = group) }

    /** A tapped filter (MultiDispatchFunction1 9 and 10): its group becomes the picked one, as [selectFilterGroup]. */
    fun selectFilter(group: Any?) = selectFilterGroup(group)
}
