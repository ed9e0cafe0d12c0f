/*
 * Holds the restock screen's state in a flow that starts with all four fields null. The mutable
 * flow is internal so code in this module can update it, while observers read only the read-only
 * state.
 */
package com.dorravex.android.feature.restock

import androidx.lifecycle.ViewModel
import category.CategoryRepository
import config.VennConfig
import app.paging.ImageLoader
import restock.RestockNotificationsRepository
import restockview.RestockState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RestockViewModel(
    private val vennConfig: VennConfig,
    private val productService: CategoryRepository,
    internal val restockNotificationsRepository: RestockNotificationsRepository,
    private val productStateMapper: ImageLoader
) : ViewModel() {

    internal val mutableState: MutableStateFlow<RestockState> =
        MutableStateFlow(RestockState(null, null, null, null))
    val state: StateFlow<RestockState> = mutableState
}
