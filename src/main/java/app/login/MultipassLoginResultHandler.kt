package app.login

import androidx.lifecycle.viewModelScope
import api.ApiSuccess
import app.login.api.ApiResponse
import app.login.api.MultipassSuccess
import com.dorravex.android.ui.login.LoginViewModel
import com.dorravex.model.api.login.MultipassResponse
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * One answer of the platform's multipass login for a plugin login: the customer's email is saved as
 * the login's "username" and the multipass token is exchanged for a customer access token. The
 * login screen gets a LOGIN result: no error once the token login succeeded, else the generic
 * error.
 */
class MultipassLoginResultHandler(
    private val viewModel: LoginViewModel,
) {
    suspend operator fun invoke(result: ApiResponse<MultipassResponse>) {
        val response = (result as? MultipassSuccess)?.data
        val token = response?.multipassToken
        if (token == null) {
            viewModel._events.emit(failure())
            return
        }
        viewModel.shopifySharedPreferences.preferences.edit().putString("username", response.email).apply()
        viewModel.shopifyAccountService.loginWithMultipassToken(token).enqueue { answer ->
            val payload = ((answer as? ApiSuccess)?.response?.data?.get("customerAccessTokenCreateWithMultipass") as? JsonObject)
            val succeeded = payload?.get("customerAccessToken") is JsonObject &&
                (payload["customerUserErrors"] as? JsonArray).isNullOrEmpty()
            viewModel.viewModelScope.launch {
                viewModel._events.emit(
                    if (succeeded) AuthUiState(currentView = AuthScreen.LOGIN, withPhoneLogin = false, error = null) else failure(),
                )
            }
        }
    }

    private fun failure() =
        AuthUiState(currentView = AuthScreen.LOGIN, withPhoneLogin = false, error = NormalError(Exception("Something went wrong")))
}
