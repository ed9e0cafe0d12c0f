package app.login

import com.dorravex.android.ui.login.LoginViewModel

class ForgotPasswordLoadingEmitter(
    private val viewModel: LoginViewModel
) {
    /**
     * Marks the forgot-password stage as loading, with no event to show.
     */
    suspend fun invokeSuspend() {
        viewModel.events.emit(
            AuthUiState(
                loginStage = LoginStage.FORGOT_PASSWORD,
                isLoading = true,
                event = null
            )
        )
    }
}
