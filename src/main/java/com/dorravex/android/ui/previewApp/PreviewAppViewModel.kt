/*
 * Exposes screen state as a MutableStateFlow starting at ApiError.initial and, when created,
 * launches BasketEventNavigate in viewModelScope, which cancels that coroutine once the ViewModel
 * is cleared.
 */
package com.dorravex.android.ui.previewApp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.VennSharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import preview.ApiError
import preview.BasketEventDismiss
import preview.BasketEventNavigate

class PreviewAppViewModel(
    sharedPreferences: VennSharedPreferences,
) : ViewModel() {

    val state = MutableStateFlow(ApiError.initial)

    init {
        MutableStateFlow(BasketEventDismiss.initial)
        viewModelScope.launch(block = BasketEventNavigate(this, null))
    }
}
