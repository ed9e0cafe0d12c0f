package app.login

import com.dorravex.android.ui.login.LoginViewModel

suspend fun loginUserInfoEmitter(viewModel: LoginViewModel, userInfoSource: Wb.c_2) {
    viewModel.uiStateFlow.emit(AuthUiState(AuthScreen.LOGIN, false, ResponseErrors((userInfoSource as Wb.b_2).a.c)))
}
