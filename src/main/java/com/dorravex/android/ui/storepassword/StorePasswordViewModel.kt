package com.dorravex.android.ui.storepassword

import androidx.lifecycle.ViewModel
import app.flow.StateFlows
import app.storepassword.PasswordState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The store password screen: the entered password is checked against the store's password, and
 * an error shows until the entry changes.
 */
class StorePasswordViewModel : ViewModel() {
    val passwordState: MutableStateFlow<PasswordState> = StateFlows.mutableStateFlow(PasswordState.Waiting)
    val showError: MutableStateFlow<Boolean> = StateFlows.mutableStateFlow(false)

    /**
     * An unset store password never matches.
     */
    fun checkPassword(input: String, storePassword: String?) {
        val accepted = storePassword != null && input == storePassword
        passwordState.value = if (accepted) PasswordState.Accepted else PasswordState.Rejected
        showError.value = !accepted
    }

    fun onPasswordChanged() {
        passwordState.value = PasswordState.Waiting
        showError.value = false
    }
}
