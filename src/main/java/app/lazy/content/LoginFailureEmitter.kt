/*
 * Emits a failed LOGIN-stage ShopifyGraphCallState on the view model's events flow, wrapping the
 * session's error in a GraphError.
 */
package app.lazy.content

import app.login.GraphError
import app.login.LoginStage
import app.login.ShopifyGraphCallState
import com.dorravex.android.ui.login.otp.OtpViewModel

/**
 * Emite a falha de login com o erro carregado pelo `ApiResult.Error`.
 */
class LoginFailureEmitter(
    private val viewModel: OtpViewModel,
    private val session: Wb.c_2,
) {
    suspend fun emit() {
        // The cast to Wb.a_2 throws a ClassCastException for any other session type, so callers
        // must pass only that case.
        viewModel.events.emit(
            ShopifyGraphCallState(
                loginStage = LoginStage.LOGIN,
                wasSuccessful = false,
                error = GraphError((session as Wb.a_2).error)
            )
        )
    }
}
