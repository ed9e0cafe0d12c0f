package app.login

import api.ApiError
import api.ApiResult
import com.dorravex.android.ui.login.LoginViewModel
import app.login.NormalError

/**
 * Expects state to be an ApiError, or the cast throws. Its error is emitted as a NormalError on
 * the LOGIN stage.
 */
class LoginSuccessEmitter(
    private val viewModel: LoginViewModel,
    private val state: ApiResult
) {
    suspend fun invokeSuspend() {
        viewModel.events.emit(
            ShopifyGraphCallState(
                loginStage = LoginStage.LOGIN,
                wasSuccessful = false,
                error = NormalError((state as ApiError).error)
            )
        )
    }
}
