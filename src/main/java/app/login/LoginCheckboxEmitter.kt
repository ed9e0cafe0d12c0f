/*
 * Reports a failed login with a ShopifyError, then clears the login loading flag.
 */
package app.login

import com.dorravex.android.ui.login.LoginViewModel
import app.login.ShopifyError
import kotlinx.coroutines.flow.update

suspend fun loginCheckboxEmitter(viewModel: LoginViewModel, checkboxSource: Wb.c_2) {
    // The cast assumes a Wb.b_2 source; any other kind throws ClassCastException.
    viewModel.events.emit(AuthUiState(AuthScreen.LOGIN, false, ShopifyError((checkboxSource as Wb.b_2).a.c)))
    viewModel.uiState.update {
        it.copy(isLoginLoading = false)
    }
}
