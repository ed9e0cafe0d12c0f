package app.login

import com.shopify.buy3.Storefront.CustomerRecoverPayload as RecoverPasswordPayload
import app.login.CustomerUserError as UserErrorList
import com.dorravex.android.ui.login.LoginViewModel

class ForgotPasswordServerErrorsEmitter(
    private val viewModel: LoginViewModel,
    private val response: RecoverPasswordPayload
) {
    suspend fun invokeSuspend() {
        // The payload's customerUserErrors are passed on unchanged as a UserErrorList, with
        // loading cleared.
        val errors = response.customerUserErrors
        viewModel.events.emit(
            ShopifyGraphCallState(
                loginStage = LoginStage.FORGOT_PASSWORD,
                wasSuccessful = false,
                error = UserErrorList(errors)
            )
        )
    }
}
