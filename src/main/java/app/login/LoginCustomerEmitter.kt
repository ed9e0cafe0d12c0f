package app.login

import com.dorravex.android.ui.login.LoginViewModel
import kotlinx.coroutines.flow.update

/**
 * Reports a failed login with a GraphError taken from a Wb.a_2 source, then clears the login
 * loading flag.
 */
suspend fun loginCustomerEmitter(viewModel: LoginViewModel, customerSource: Wb.c_2) {
    viewModel._events.emit(AuthUiState(AuthScreen.LOGIN, false, GraphError((customerSource as Wb.a_2).a)))
    viewModel._uiState.update {
        it.copy(isLoginLoading = false)
    }
}
