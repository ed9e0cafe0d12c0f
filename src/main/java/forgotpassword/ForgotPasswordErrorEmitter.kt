/*
 * Emits a failed forgot-password result into the view model's events, with the error built from
 * the customer user errors of a recover payload. As a suspend function of a CoroutineScope, it can
 * be handed straight to a coroutine launcher. invoke ignores the scope and defers to run.
 */
package forgotpassword

import com.shopify.buy3.Storefront.CustomerRecoverPayload
import app.login.CustomerUserError
import app.login.LoginStage
import app.login.ShopifyGraphCallState
import com.dorravex.android.ui.login.forgotPassword.ForgotPasswordViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ForgotPasswordErrorEmitter(
    private val viewModel: ForgotPasswordViewModel,
    private val errorSource: CustomerRecoverPayload,
) : suspend (CoroutineScope) -> Unit {
    /** The form the recover callback launches it in. */
    constructor(viewModel: ForgotPasswordViewModel, errorSource: CustomerRecoverPayload, completion: Continuation<*>?) : this(viewModel, errorSource)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val richError = errorSource.customerUserErrors
        // The stage is fixed to FORGOT_PASSWORD so observers can tell this result apart from other
        // login steps.
        val shopifyError = CustomerUserError(richError)
        viewModel.events.emit(
            ShopifyGraphCallState(
                loginStage = LoginStage.FORGOT_PASSWORD,
                wasSuccessful = false,
                error = shopifyError,
            )
        )
    }
}
