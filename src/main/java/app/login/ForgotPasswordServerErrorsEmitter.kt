package app.login

import com.shopify.buy3.Storefront.CustomerRecoverPayload
import app.login.CustomerUserError
import com.dorravex.android.ui.login.LoginViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ForgotPasswordServerErrorsEmitter(
    private val viewModel: LoginViewModel,
    private val response: CustomerRecoverPayload
) : suspend (CoroutineScope) -> Unit {
    /** The form the login's recover callback launches it in. */
    constructor(viewModel: LoginViewModel, response: CustomerRecoverPayload, completion: Continuation<*>?) : this(viewModel, response)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // The payload's customerUserErrors are passed on unchanged as a CustomerUserError, with
        // loading cleared.
        val errors = response.customerUserErrors
        viewModel.events.emit(
            ShopifyGraphCallState(
                loginStage = LoginStage.FORGOT_PASSWORD,
                wasSuccessful = false,
                error = CustomerUserError(errors)
            )
        )
    }
}
