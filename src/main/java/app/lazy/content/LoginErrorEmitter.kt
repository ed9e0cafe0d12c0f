package app.lazy.content

import app.login.LoginStage
import app.login.ShopifyError
import app.login.ShopifyGraphCallState
import com.dorravex.android.ui.login.otp.OtpViewModel

/**
 * Emite a falha de login com a lista de erros contida no resultado de sucesso.
 */
class LoginErrorEmitter(
    private val viewModel: OtpViewModel,
    private val session: Wb.ApiResult,
) {
    suspend fun emit() {
        // Only valid for a Success result. An Error session throws ClassCastException here, and
        // errors must be an ArrayList.
        val errors = (session as Wb.ApiResult.Success).data.errors

        viewModel.events.emit(
            ShopifyGraphCallState(
                stage = LoginStage.LOGIN,
                success = false,
                payload = ShopifyError(errors as java.util.ArrayList<*>)
            )
        )
    }
}
