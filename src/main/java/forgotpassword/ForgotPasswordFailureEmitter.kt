package forgotpassword

import api.ApiError
import app.login.LoginStage
import app.login.NormalError
import app.login.ShopifyGraphCallState
import com.dorravex.android.ui.login.forgotPassword.ForgotPasswordViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ForgotPasswordFailureEmitter(
    private val viewModel: ForgotPasswordViewModel,
    private val failure: ApiError,
) : suspend (CoroutineScope) -> Unit {
    /** The form the recover callback launches it in. */
    constructor(viewModel: ForgotPasswordViewModel, failure: ApiError, completion: Continuation<*>?) : this(viewModel, failure)

    override suspend fun invoke(scope: CoroutineScope) = run()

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
