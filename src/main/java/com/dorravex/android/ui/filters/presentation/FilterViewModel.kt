package com.dorravex.android.ui.filters.presentation

import androidx.lifecycle.ViewModel
import app.filter.FilterMapper
import app.filter.FilterRepository
import app.subscription.ProductDataSource

/**
 * View model of the product filter sheet: the filters of the list that [productDataSource] loads, the
 * picks kept in [filterRepository] and turned into the list query by [filterMapper].
 */
class FilterViewModel(
    val productDataSource: ProductDataSource,
    val filterRepository: FilterRepository,
    val filterMapper: FilterMapper,
) : ViewModel()
