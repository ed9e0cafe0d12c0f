/*
 * Fetches the customer for the given credentials and emits a login state that is either successful
 * or carries a generic error.
 */
package app.login

import com.dorravex.android.ui.login.LoginViewModel

suspend fun LoginViewModel.loginAttemptJob(username: String, password: String) {
    val success = LoginViewModel.fetchCustomerIfRequired(this, username, password)
    if (success) {
        _events.emit(AuthUiState(AuthScreen.LOGIN, true, null))
    } else {
        _events.emit(AuthUiState(AuthScreen.LOGIN, false, NormalError(Exception("Something went wrong"))))
    }
}
