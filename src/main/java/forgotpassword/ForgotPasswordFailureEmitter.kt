package forgotpassword

import api.ApiError
import app.login.LoginStage
import app.login.NormalError
import app.login.ShopifyGraphCallState
import com.dorravex.android.ui.login.forgotPassword.ForgotPasswordViewModel

class ForgotPasswordFailureEmitter(
    private val viewModel: ForgotPasswordViewModel,
    private val failure: ApiError,
) {

    /**
     * Reports a customerRecover call that did not complete (no answer, or an unreadable one) as a
     * failed FORGOT_PASSWORD state carrying the call's exception.
     */
    suspend fun run() {
        viewModel.events.emit(
            ShopifyGraphCallState(
                loginStage = LoginStage.FORGOT_PASSWORD,
                wasSuccessful = false,
                error = NormalError(failure.error),
            )
        )
    }
}
