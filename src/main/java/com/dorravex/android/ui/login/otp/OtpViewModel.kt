package com.dorravex.android.ui.login.otp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.businessdetails.BusinessDetailsParams as OtpService
import app.lazy.content.OtpState
import app.login.CustomerRepository as CustomerService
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

class OtpViewModel(
    private val otpService: OtpService,
    internal val vennSharedPreferences: VennSharedPreferences,
    val shopifyAccountService: ShopifyAccountService,
    val loginService: h1_2,
    val shopifySharedPreferences: ShopifySharedPreferences,
    internal val customerService: CustomerService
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
}
