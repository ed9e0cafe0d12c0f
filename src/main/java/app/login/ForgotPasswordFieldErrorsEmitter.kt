package app.login

import api.ApiResult
import api.ApiSuccess
import com.dorravex.android.ui.login.LoginViewModel

import java.util.ArrayList

class ForgotPasswordFieldErrorsEmitter(
    private val viewModel: LoginViewModel,
    private val state: ApiResult
) {
    suspend fun invokeSuspend() {
        // state must be an ApiSuccess and data.errors an ArrayList, or these casts throw
        // ClassCastException.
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
