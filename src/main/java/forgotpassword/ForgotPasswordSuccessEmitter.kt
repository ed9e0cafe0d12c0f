/*
 * Emits a successful forgot-password result with no error into the view model's events. As a
 * suspend function of a CoroutineScope, its invoke ignores the scope and calls run.
 */
package forgotpassword

import app.login.LoginStage
import app.login.ShopifyGraphCallState
import com.dorravex.android.ui.login.forgotPassword.ForgotPasswordViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ForgotPasswordSuccessEmitter(
    private val viewModel: ForgotPasswordViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form the recover callback launches it in. */
    constructor(viewModel: ForgotPasswordViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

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
