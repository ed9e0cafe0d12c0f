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
    private val session: Wb.c_2,
) {
    suspend fun emit() {
        // Only valid for a Success result. An Error session throws ClassCastException here, and
        // errors must be an ArrayList.
        val errors = (session as Wb.b_2).response.errors

        viewModel.events.emit(
            ShopifyGraphCallState(
                loginStage = LoginStage.LOGIN,
                wasSuccessful = false,
                error = ShopifyError(errors as java.util.ArrayList<*>)
            )
        )
    }
}
