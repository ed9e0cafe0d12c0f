package app.login

import api.ApiError
import api.ApiResult
import com.dorravex.android.ui.login.LoginViewModel
import app.login.NormalError
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ForgotPasswordSuccessEmitter(
    private val viewModel: LoginViewModel,
    private val state: ApiResult
) : suspend (CoroutineScope) -> Unit {
    /** The form the login's recover callback launches it in. */
    constructor(completion: Continuation<*>?, state: ApiResult, viewModel: LoginViewModel) : this(viewModel, state)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    /**
     * state must be an ApiError, or the cast throws. Its error is emitted as a NormalError.
     */
    suspend fun invokeSuspend() {
        viewModel.events.emit(
            ShopifyGraphCallState(
                loginStage = LoginStage.FORGOT_PASSWORD,
                wasSuccessful = false,
                error = NormalError((state as ApiError).error)
            )
        )
    }
}
