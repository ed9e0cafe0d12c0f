/*
 * Reads the customerUserErrors entry from the GraphQL session data and emits it on the view
 * model's events flow as a failed LOGIN-stage ShopifyGraphCallState, with the errors wrapped in a
 * CustomerUserError.
 */
package app.lazy.content

import app.login.CustomerUserError
import app.login.LoginStage
import app.login.ShopifyGraphCallState
import com.dorravex.android.ui.login.otp.OtpViewModel

/**
 * Emite a falha de login com os `customerUserErrors` da resposta, como
 * `CustomerUserError`.
 */
class CustomerErrorsEmitter(
    private val viewModel: OtpViewModel,
    private val session: Wb.GraphQlData,
) {
    suspend fun emit() {
        // The cast throws if the entry is missing or is not a List, and the element type is left
        // unchecked.
        val errors = session.get("customerUserErrors") as List<*>

        viewModel.events.emit(
            ShopifyGraphCallState(
                loginStage = LoginStage.LOGIN,
                wasSuccessful = false,
                error = CustomerUserError(errors)
            )
        )
    }
}
