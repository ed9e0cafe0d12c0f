package forgotpassword

import app.login.LoginStage
import app.login.ShopifyGraphCallState
import com.dorravex.android.ui.login.forgotPassword.ForgotPasswordViewModel

class ForgotPasswordSuccessEmitter(
    private val viewModel: ForgotPasswordViewModel,
) {

    /**
     * Signals a successful FORGOT_PASSWORD call. Error is always null on this path.
     */
    suspend fun run() {
        viewModel.events.emit(
            ShopifyGraphCallState(
                loginStage = LoginStage.FORGOT_PASSWORD,
                wasSuccessful = true,
                error = null,
            )
        )
    }
}
