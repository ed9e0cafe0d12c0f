package com.dorravex.android.ui.account.accountdetails.presentation

import accountstate.AccountDetailsState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccountDetailsFormatter
import app.login.CustomerRepository
import app.utils.CollectionsWrapper
import config.VennConfig
import config.VennSharedPreferences
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import support.SupportNotificationService

/**
 * The account details screen: the stored customer, saving the edited details through the platform
 * API ([customerRepository]) and the password reset e-mail through Shopify ([storefront]).
 */
class AccountDetailsViewModel(
    val preferences: VennSharedPreferences,
    val config: VennConfig,
    val formatter: AccountDetailsFormatter,
    val supportNotifications: SupportNotificationService,
    val customerRepository: CustomerRepository,
    val storefront: CollectionsWrapper,
    val dispatchers: DispatcherProvider,
) : ViewModel() {
    val mutableUiState = MutableStateFlow(AccountDetailsState(customer = preferences.getCustomer()))
    val uiState: StateFlow<AccountDetailsState> = mutableUiState.asStateFlow()

    /** Any edit of a field: the form now has something to save. */
    fun onInputChanged(input: String) {
        mutableUiState.update { it.copy(hasChanges = true, saved = false, errorMessage = null) }
    }

    /**
     * Saves the customer's details (names formatted) and refreshes the stored customer and the
     * support contact; [navigateBack] asks the screen to close once saved.
     */
    fun saveChanges(navigateBack: Boolean) {
        val customer = uiState.value.customer ?: preferences.getCustomer() ?: return
        mutableUiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val result = runCatching {
                withContext(dispatchers.io) {
                    customerRepository.register(
                        formatter.formatName(customer.firstName.orEmpty()),
                        formatter.formatName(customer.lastName.orEmpty()),
                        customer.phoneNumber.orEmpty(),
                        customer.email.orEmpty(),
                    ).blockingFirst()
                }
            }
            supportNotifications.update()
            mutableUiState.update {
                it.copy(
                    customer = preferences.getCustomer(),
                    isLoading = false,
                    hasChanges = result.isFailure && it.hasChanges,
                    saved = result.isSuccess,
                    navigateBack = result.isSuccess && navigateBack,
                    errorMessage = result.exceptionOrNull()?.message,
                )
            }
        }
    }

    /** Sends Shopify's password reset e-mail to the stored customer's address. */
    fun sendPasswordReset() {
        val email = preferences.getEmail().ifEmpty { return }
        viewModelScope.launch {
            val sent = runCatching { withContext(dispatchers.io) { storefront.sendPasswordReset(email) } }.getOrDefault(false)
            mutableUiState.update { it.copy(passwordResetSent = sent) }
        }
    }
}
