package app.login

import api.ApiResult
import api.ApiSuccess
import api.GraphResponse
import com.dorravex.android.ui.login.LoginViewModel
import java.util.ArrayList

class EmitLoginErrors(
    private val result: ApiResult,
    private val model: LoginViewModel
) {
    suspend fun invoke() {
        val data = (result as ApiSuccess).data
        // Requires a success whose data is a GraphResponse with ArrayList errors; anything
        // else throws ClassCastException.
        val errors = (data as GraphResponse).errors as ArrayList<*>
        model.events.emit(AuthUiState(AuthScreen.LOGIN, false, ShopifyError(errors)))
    }
}
