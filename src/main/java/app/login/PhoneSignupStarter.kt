/*
 * Switches the auth screen to phone sign-up with phone login enabled and no error by emitting an
 * event, then clears the sign-up loading flag.
 */
package app.login

import com.dorravex.android.ui.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class PhoneSignupStarter(
        private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend fun invoke() {
        viewModel._events.emit(AuthUiState(currentView = AuthScreen.PHONE_SIGNUP, withPhoneLogin = true, error = null))
        viewModel._uiState.update { it.copy(isSignUpLoading = false) }
    }
}
