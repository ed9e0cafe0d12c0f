package com.dorravex.android.ui.account.accountdetails.presentation

import accountstate.AccountDetailsState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccountDetailsFormatter
import app.login.CustomerRepository
import app.utils.CollectionsWrapper
import config.VennConfig
import config.VennSharedPreferences
import details.AccountDetailsField
import dispatchers.DispatcherProvider
import extensions.BorderExtensions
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

    /** The edit of one field: the form now has something to save, and that field's error is cleared. */
    fun onFieldChanged(field: AccountDetailsField, value: String) {
        mutableUiState.update {
            val edited = when (field) {
                AccountDetailsField.FIRST_NAME -> it.copy(firstName = value)
                AccountDetailsField.LAST_NAME -> it.copy(lastName = value)
                AccountDetailsField.EMAIL -> it.copy(email = value)
                AccountDetailsField.PHONE_NUMBER -> it.copy(phoneNumber = value)
            }
            edited.copy(hasChanges = true, saved = false, errorMessage = null, invalidFields = it.invalidFields - field)
        }
    }

    /**
     * Saves the edited details (names formatted) and refreshes the stored customer and the support
     * contact; [navigateBack] asks the screen to close once saved. An empty name or email, or an
     * email that is not an address, is refused: those fields are marked and nothing is sent.
     */
    fun saveChanges(navigateBack: Boolean) {
        val form = uiState.value
        val invalid = buildSet {
            if (form.firstName.isBlank()) add(AccountDetailsField.FIRST_NAME)
            if (form.lastName.isBlank()) add(AccountDetailsField.LAST_NAME)
            if (!BorderExtensions.isEmailValid(form.email)) add(AccountDetailsField.EMAIL)
        }
        if (invalid.isNotEmpty()) {
            mutableUiState.update { it.copy(invalidFields = invalid, saved = false) }
            return
        }
        mutableUiState.update { it.copy(isLoading = true, invalidFields = emptySet()) }
        viewModelScope.launch {
            val result = runCatching {
                withContext(dispatchers.io) {
                    customerRepository.register(
                        formatter.formatName(form.firstName.trim()),
                        formatter.formatName(form.lastName.trim()),
                        form.phoneNumber.trim(),
                        form.email.trim(),
                    ).blockingFirst()
                }
            }
            supportNotifications.update()
            mutableUiState.update {
                val customer = preferences.getCustomer()
                // Once saved, the form shows the customer as the platform now holds it.
                val shown = if (result.isSuccess) AccountDetailsState(customer = customer) else it
                shown.copy(
                    customer = customer,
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
