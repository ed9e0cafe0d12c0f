package com.dorravex.android.ui.login.otp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.businessdetails.BusinessDetailsParams
import app.lazy.content.OtpState
import app.login.CustomerRepository
import app.prefs.ShopifySharedPreferences
import app.shared.ShopifyAccountService
import io.sentry.h1_2
import config.VennSharedPreferences
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import app.lazy.content.handleMultipassLoginResult
import app.login.api.ApiFailure
import app.login.api.NewCustomerRequest
import app.login.api.ShopApi
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.login.SSOTokenProvider
import com.dorravex.model.api.product.MetaFieldConfig
import com.dorravex.model.shared.OtpUserInfo
import kotlinx.coroutines.launch

class OtpViewModel(
    private val otpService: BusinessDetailsParams,
    internal val vennSharedPreferences: VennSharedPreferences,
    val shopifyAccountService: ShopifyAccountService,
    val loginService: h1_2,
    val shopifySharedPreferences: ShopifySharedPreferences,
    internal val customerService: CustomerRepository
) : ViewModel() {
    /**
     * There are six empty slots, one per code digit, and updateCodeDigit replaces them by index.
     */
    private val _codeDigits = MutableLiveData<List<String>>(listOf("", "", "", "", "", ""))
    val codeDigitsView: MutableLiveData<List<String>> = _codeDigits

    private val _uiState = MutableStateFlow(OtpState(isVerifying = false, verificationFailed = false))
    val uiStateView: StateFlow<OtpState> = _uiState.asStateFlow()

    private val _events = MutableSharedFlow<Any>(replay = 0)
    val eventsView: SharedFlow<Any> = _events.asSharedFlow()

    /** The screen state and the events as the OTP login's steps write them. */
    internal val uiState: MutableStateFlow<OtpState> get() = _uiState
    internal val events: MutableSharedFlow<Any> get() = _events

    /**
     * Update a code digit at a specific index
     */
    fun updateCodeDigit(index: Int, password: String) {
        // An index outside 0..5 throws inside this block. The catch swallows it, so the digits and
        // the failure flag stay unchanged.
        try {
            // If the value is null, nothing is set and the value stays null.
            val currentDigits = _codeDigits.value?.toMutableList()
            currentDigits?.set(index, password)
            // A new list is assigned so observers see a change. LiveData requires the value to be
            // set on the main thread.
            _codeDigits.value = currentDigits
            
            // Reset the verification failed state
            _uiState.update { it.copy(verificationFailed = false) }
        } catch (e: Exception) {
        }
    }

    /**
     * Signs up the customer whose code was verified ([otpUserInfo]'s phone number) with the sign-up
     * form's [metaFields] (date of birth, nationality): the platform keeps the new customer, then the
     * SSO login with the number logs them in, reported as the login's step. A refused save is reported
     * as a failed login.
     */
    fun createCustomer(otpUserInfo: OtpUserInfo, metaFields: List<MetaFieldConfig>) {
        viewModelScope.launch {
            val request = NewCustomerRequest(phoneNumber = otpUserInfo.phoneNumber, metafields = metaFields)
            val saved = runCatching { (otpService.endpoint.target as ShopApi).saveNewCustomer(request) }
            saved.exceptionOrNull()?.let { return@launch handleMultipassLoginResult(otpUserInfo, ApiFailure(it)) }
            val token = MultipassTokenDescription(provider = SSOTokenProvider.Capillary, phoneNumber = otpUserInfo.phoneNumber)
            shopifyAccountService.callWithSSO(token).collect { handleMultipassLoginResult(otpUserInfo, it) }
        }
    }
}
