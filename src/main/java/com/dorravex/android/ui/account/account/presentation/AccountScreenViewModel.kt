package com.dorravex.android.ui.account.account.presentation

import account.AccountScreenEvent
import account.AccountScreenState
import analytics.AnalyticsRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.presentation.AccountUiState
import app.login.CustomerRepository
import app.login.api.AccountApiClient
import app.login.api.ShopApi
import app.prefs.ShopifySharedPreferences
import com.dorravex.model.config.AuthType
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import config.VennConfig
import config.VennSharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lazy.ViewModelLazyDelegate
import preferences.LocaleSharedPreferences

/**
 * The account screen: shows the stored customer, logs out and deletes the account. Both end the
 * session: the sign-in and the customer's data are cleared from the preferences, and the screen is
 * asked to follow the config's logout link (the splash when an account is required, home for
 * email OTP sign-in, else the login screen).
 * [uiState] is what the screen draws (the fragment rebuilds it on resume); [screenState] holds the
 * customer, a running logout or deletion and the next step for the fragment.
 */
class AccountScreenViewModel(
    val vennConfig: VennConfig,
    val cachedDataClearer: ViewModelLazyDelegate,
    val vennSharedPreferences: VennSharedPreferences,
    val localePreferences: LocaleSharedPreferences,
    val endpoint: AccountApiClient,
    val sessionManager: ShopifySharedPreferences,
    val customerRepository: CustomerRepository,
    val analytics: AnalyticsRepository,
) : ViewModel() {
    val configProvider: VennConfig get() = vennConfig

    val uiState = MutableStateFlow(initialUiState())

    val screenState = MutableStateFlow(AccountScreenState(customer = vennSharedPreferences.getCustomer()))

    private fun initialUiState(): AccountUiState {
        val customer = vennSharedPreferences.getCustomer()
        return AccountUiState(
            firstName = customer?.firstName ?: "",
            isLoggedIn = vennConfig.appConfig.showLogout && customer != null,
            showLoggedOutProfile = !sessionManager.isLoggedIn() && vennConfig.appConfig.isGuestProfileEnabled,
        )
    }

    fun navigateToLogin() {
        screenState.update { it.copy(event = AccountScreenEvent.OpenLogin) }
    }

    fun onLinkClicked(link: LinkConfig?) {
        if (link != null) {
            screenState.update { it.copy(event = AccountScreenEvent.OpenLink(link)) }
        }
    }

    /** The fragment took the pending event. */
    fun eventHandled() {
        screenState.update { it.copy(event = null) }
    }

    fun logout() {
        screenState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // The server-side logout may fail (offline); the local session ends all the same.
            runCatching { customerRepository.loginWithIdToken() }
            endSession()
        }
    }

    fun deleteAccount() {
        val customer = vennSharedPreferences.getCustomer() ?: return
        screenState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val deleted = runCatching { (endpoint.target as ShopApi).deleteCustomer(customer.id).close() }.isSuccess
            if (deleted) endSession() else screenState.update { it.copy(isLoading = false) }
        }
    }

    private suspend fun endSession() {
        sessionManager.emailLoginData = null
        vennSharedPreferences.clearUserData()
        screenState.value = AccountScreenState(
            customer = null, isLoading = false, loggedOut = true, event = AccountScreenEvent.OpenLink(logoutLink()),
        )
        uiState.value = initialUiState()
    }

    private fun logoutLink(): LinkConfig = when {
        vennConfig.config.accountRequired -> LinkConfig(LinkConfigType.LogoutSplash)
        vennConfig.config.authenticationType == AuthType.emailOTP -> LinkConfig(LinkConfigType.LogoutHome)
        else -> LinkConfig(LinkConfigType.LogoutLogin)
    }
}
