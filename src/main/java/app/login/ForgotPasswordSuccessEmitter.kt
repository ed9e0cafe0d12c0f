package app.login

import api.ApiError
import api.ApiResult
import com.dorravex.android.ui.login.LoginViewModel

class ForgotPasswordSuccessEmitter(
    private val viewModel: LoginViewModel,
    private val state: ApiResult
) {
    /**
     * state must be an ApiError, or the cast throws. Its error is emitted as a LoginFailure.
     */
    suspend fun invokeSuspend() {
        viewModel.events.emit(
            AuthUiState(
                loginStage = LoginStage.FORGOT_PASSWORD,
                isLoading = false,
                event = LoginFailure((state as ApiError).error)
            )
        )
    }
}
