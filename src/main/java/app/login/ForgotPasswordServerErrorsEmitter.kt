package app.login

import api.RecoverPasswordPayload
import com.dorravex.android.ui.login.LoginViewModel

class ForgotPasswordServerErrorsEmitter(
    private val viewModel: LoginViewModel,
    private val response: RecoverPasswordPayload
) {
    suspend fun invokeSuspend() {
        // The payload's customerUserErrors are passed on unchanged as a UserErrorList, with
        // loading cleared.
        val errors = response.customerUserErrors
        viewModel.events.emit(
            AuthUiState(
                loginStage = LoginStage.FORGOT_PASSWORD,
                isLoading = false,
                event = UserErrorList(errors)
            )
        )
    }
}
