package com.dorravex.android.ui.account.account.presentation

import account.AccountScreenState
import analytics.AnalyticsRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.login.CustomerRepository
import app.login.api.AccountApiClient
import app.login.api.ShopApi
import app.prefs.ShopifySharedPreferences
import config.VennConfig
import config.VennSharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lazy.ViewModelLazyDelegate
import preferences.LocaleSharedPreferences

/**
 * The account screen: shows the stored customer, logs out and deletes the account. Both end the
 * session: the sign-in and the customer's data are cleared from the preferences.
 */
class AccountScreenViewModel(
    val configProvider: VennConfig,
    val cachedDataClearer: ViewModelLazyDelegate,
    val preferences: VennSharedPreferences,
    val localePreferences: LocaleSharedPreferences,
    val endpoint: AccountApiClient,
    val shopifyPreferences: ShopifySharedPreferences,
    val customerRepository: CustomerRepository,
    val analytics: AnalyticsRepository,
) : ViewModel() {
    private val mutableUiState = MutableStateFlow(AccountScreenState(customer = preferences.getCustomer()))
    val uiState: StateFlow<AccountScreenState> = mutableUiState.asStateFlow()

    fun logout() {
        mutableUiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // The server-side logout may fail (offline); the local session ends all the same.
            runCatching { customerRepository.loginWithIdToken() }
            endSession()
        }
    }

    fun deleteAccount() {
        val customer = preferences.getCustomer() ?: return
        mutableUiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val deleted = runCatching { (endpoint.target as ShopApi).deleteCustomer(customer.id).close() }.isSuccess
            if (deleted) endSession() else mutableUiState.update { it.copy(isLoading = false) }
        }
    }

    private suspend fun endSession() {
        shopifyPreferences.emailLoginData = null
        preferences.clearUserData()
        mutableUiState.value = AccountScreenState(customer = null, isLoading = false, loggedOut = true)
    }
}
