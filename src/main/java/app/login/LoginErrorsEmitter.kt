package app.login

import com.dorravex.android.ui.login.LoginViewModel

/**
 * Wraps the response's customerUserErrors list in a CustomerUserError and emits it as a failed
 * login state.
 */
suspend fun loginErrorsEmitter(viewModel: LoginViewModel, response: Wb.z_2) {
    val list = response.a("customerUserErrors") as List<*>
    val errors = CustomerUserError(list)
    viewModel._events.emit(AuthUiState(AuthScreen.LOGIN, false, errors))
}
