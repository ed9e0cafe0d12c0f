/*
 * Reads the customerUserErrors list from the GraphQL data and emits it as a failed LOGIN state.
 */
package app.login

import Wb.GraphQlData
import com.dorravex.android.ui.login.LoginViewModel

class EmitCustomerUserErrors(
    private val model: LoginViewModel,
    private val store: GraphQlData
) {
    suspend fun invoke() {
        // A missing key throws NullPointerException, and a non-List value fails the cast below.
        val data = store.get("customerUserErrors")!!
        val userError = CustomerUserError(data as List<*>)
        model._events.emit(AuthUiState(AuthScreen.LOGIN, false, userError))
    }
}
