package app.login

import com.dorravex.android.ui.login.LoginViewModel

class ForgotPasswordLoadingEmitter(
    private val viewModel: LoginViewModel
) {
    /**
     * Reports the forgot-password step as done, with no error to show.
     */
    suspend fun invokeSuspend() {
        viewModel.events.emit(
            ShopifyGraphCallState(
                loginStage = LoginStage.FORGOT_PASSWORD,
                wasSuccessful = true,
                error = null
            )
        )
    }
}
