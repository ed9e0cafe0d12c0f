/*
 * Emits a failed login with a ShopifyError read from a source that must be a Wb.b_2.
 */
package app.login

import com.dorravex.android.ui.login.LoginViewModel
import app.login.ShopifyError

suspend fun loginUserInfoEmitter(viewModel: LoginViewModel, userInfoSource: Wb.c_2) {
    viewModel.events.emit(AuthUiState(AuthScreen.LOGIN, false, ShopifyError((userInfoSource as Wb.b_2).a.c)))
}
