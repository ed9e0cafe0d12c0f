package forgotpassword

import com.shopify.buy3.Storefront.CustomerRecoverPayload as CustomerUserErrors
import app.login.CustomerUserError
import app.login.LoginStage
import app.login.ShopifyGraphCallState
import com.dorravex.android.ui.login.forgotPassword.ForgotPasswordViewModel

class ForgotPasswordErrorEmitter(
    private val viewModel: ForgotPasswordViewModel,
    private val errorSource: CustomerUserErrors,
) {

    /**
     * Reports customer user errors as a failed FORGOT_PASSWORD state. It wraps them in
     * CustomerUserError, not ShopifyError, so observers can tell the two failure kinds apart.
     */
    suspend fun run() {
        val richError = errorSource.customerUserErrors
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
