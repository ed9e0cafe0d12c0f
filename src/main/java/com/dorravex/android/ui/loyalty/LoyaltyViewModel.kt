package com.dorravex.android.ui.loyalty

import dispatchers.DispatcherProvider
import constants.AppConstants
import auth.error.LoyaltyService
import settings.CurrencySelectionService
import config.VennConfig
import androidx.lifecycle.ViewModel
import app.lazylist.LoyaltyState
import kotlinx.coroutines.flow.MutableStateFlow

class LoyaltyViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val loyaltyService: LoyaltyService,
    private val vennConfig: VennConfig,
    private val currencySelectedService: CurrencySelectionService,
    private val appConstants: AppConstants
) : ViewModel() {

    /**
     * It starts as Loading. It is exposed as mutable, so any holder can replace it.
     */
    val state: MutableStateFlow<LoyaltyState> = MutableStateFlow(LoyaltyState.Loading)

}
