package app.login

import com.dorravex.android.ui.login.LoginViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ForgotPasswordLoadingEmitter(
    private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form the login's recover callback launches it in. */
    constructor(viewModel: LoginViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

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
