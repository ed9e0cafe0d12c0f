/*
 * Emits the error carried by an ApiError as a NormalError inside a failed LOGIN state.
 */
package app.login

import api.ApiError
import api.ApiResult
import app.login.NormalError
import com.dorravex.android.ui.login.LoginViewModel

class EmitLoginFailure(
    private val result: ApiResult,
    private val model: LoginViewModel
) {
    suspend fun invoke() {
        // Any result other than ApiError throws ClassCastException.
        val resultData = (result as ApiError).error
        model.events.emit(AuthUiState(AuthScreen.LOGIN, false, NormalError(resultData)))
    }
}
