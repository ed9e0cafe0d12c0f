package app.login

import com.dorravex.android.ui.login.LoginViewModel

suspend fun LoginViewModel.loginAttemptJob(username: String, password: String) {
    val success = fetchCustomerIfRequired(username, password)
    if (success) {
        uiStateFlow.emit(AuthUiState(AuthScreen.LOGIN, true, null))
    } else {
        uiStateFlow.emit(AuthUiState(AuthScreen.LOGIN, false, NormalError(Exception("Something went wrong"))))
    }
}
