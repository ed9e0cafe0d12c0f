/*
 * Emits a failed FORGOT_PASSWORD state to the view model's events, with the error list from a
 * successful API result wrapped as a ShopifyError. Invoking it as a coroutine body runs that one
 * emission.
 */
package app.login

import api.ApiResult
import api.ApiSuccess
import com.dorravex.android.ui.login.LoginViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import java.util.ArrayList

class ForgotPasswordFieldErrorsEmitter(
    private val viewModel: LoginViewModel,
    private val state: ApiResult
) : suspend (CoroutineScope) -> Unit {
    /** The form the login's recover callback launches it in. */
    constructor(completion: Continuation<*>?, state: ApiResult, viewModel: LoginViewModel) : this(viewModel, state)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // state must be an ApiSuccess whose data.errors is an ArrayList, or one of the casts
        // throws.
        val d = state as ApiSuccess
        viewModel.events.emit(
            ShopifyGraphCallState(
                loginStage = LoginStage.FORGOT_PASSWORD,
                wasSuccessful = false,
                error = ShopifyError(d.data.errors as ArrayList<*>)
            )
        )
    }
}
