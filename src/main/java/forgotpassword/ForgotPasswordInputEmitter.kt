/*
 * Emits a failed forgot-password result whose error is built from the errors carried inside a
 * successful API response. As a suspend function of a CoroutineScope, its invoke ignores the scope
 * and calls run.
 */
package forgotpassword

import api.ApiResult
import api.ApiSuccess
import app.login.LoginStage
import app.login.ShopifyError
import app.login.ShopifyGraphCallState
import com.dorravex.android.ui.login.forgotPassword.ForgotPasswordViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ForgotPasswordInputEmitter(
    private val viewModel: ForgotPasswordViewModel,
    private val userInput: ApiResult,
) : suspend (CoroutineScope) -> Unit {
    /** The form the recover callback launches it in. */
    constructor(viewModel: ForgotPasswordViewModel, userInput: ApiResult, completion: Continuation<*>?) : this(viewModel, userInput)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Only an ApiSuccess is accepted; any other ApiResult throws ClassCastException before
        // anything is emitted.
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
