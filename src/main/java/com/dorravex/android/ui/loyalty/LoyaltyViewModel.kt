package com.dorravex.android.ui.loyalty

import dispatchers.DispatcherProvider
import constants.AppConstants
import auth.error.LoyaltyService
import settings.CurrencySelectionService
import config.VennConfig
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lazylist.LoyaltyState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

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

    /** The address of the customer's wallet pass, once [requestWalletPass] has it. */
    val walletPassUrl = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch { load() }
    }

    /** Loads the customer's loyalty summary into [state]. */
    suspend fun load() {
        state.value = try {
            withContext(dispatcherProvider.io) { loyaltyService.summary() }
                ?.let { LoyaltyState.Loaded(it) } ?: LoyaltyState.Failed
        } catch (e: Exception) {
            LoyaltyState.Failed
        }
    }

    /** Asks the platform for the customer's wallet pass; its address lands in [walletPassUrl]. */
    fun requestWalletPass() {
        viewModelScope.launch {
            walletPassUrl.value = runCatching { withContext(dispatcherProvider.io) { loyaltyService.walletPassUrl() } }.getOrNull()
        }
    }

}
