package forgotpassword

import api.ApiResult
import api.ApiSuccess
import app.login.LoginStage
import app.login.ShopifyError
import app.login.ShopifyGraphCallState
import com.dorravex.android.ui.login.forgotPassword.ForgotPasswordViewModel

class ForgotPasswordInputEmitter(
    private val viewModel: ForgotPasswordViewModel,
    private val userInput: ApiResult,
) {

    /**
     * Emits a failed FORGOT_PASSWORD state carrying the response's errors as a ShopifyError.
     * userInput must be an ApiSuccess; any other ApiResult throws ClassCastException.
     */
    suspend fun run() {
        val userErrorResponse = userInput as ApiSuccess
        viewModel.events.emit(
            ShopifyGraphCallState(
                loginStage = LoginStage.FORGOT_PASSWORD,
                wasSuccessful = false,
                error = ShopifyError(userErrorResponse.response.errors),
            )
        )
    }
}
