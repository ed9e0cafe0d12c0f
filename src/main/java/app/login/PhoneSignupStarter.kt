package app.login

import com.dorravex.android.ui.login.LoginViewModel
import kotlinx.coroutines.flow.update

class PhoneSignupStarter(
        private val viewModel: LoginViewModel
) {
    suspend fun invoke() {
        // Switches to phone sign-up with no error before clearing the sign-up loading flag.
        viewModel._events.emit(AuthUiState(currentView = AuthScreen.PHONE_SIGNUP, withPhoneLogin = true, error = null))
        viewModel._uiState.update { it.copy(isSignUpLoading = false) }
    }
}
