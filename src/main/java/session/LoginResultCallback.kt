package session

import androidx.lifecycle.viewModelScope
import api.ApiError
import api.ApiResult
import api.ApiSuccess
import api.GraphResponse
import app.error.AppError
import app.login.AuthScreen
import app.login.AuthUiState
import app.login.CustomerUserError
import app.login.NormalError
import app.login.ShopifyError
import app.login.submitLoginRequest
import com.shopify.buy3.Storefront
import com.dorravex.android.ui.login.LoginViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import timber.log.Timber

/**
 * The answer to the login form's password login (customerAccessTokenCreate). With a token, the
 * login is saved and the customer record fetched where the shop needs an account
 * ([submitLoginRequest]), which gives the login screen its LOGIN result; a failed login gives it the
 * error (the customer user errors, the GraphQL errors, or the failure).
 * isLoginLoading is cleared at the end either way.
 */
class LoginResultCallback(
    private val viewModel: LoginViewModel,
    private val email: String,
    private val password: String,
) : (ApiResult) -> Unit {

    override fun invoke(result: ApiResult) {
        viewModel.viewModelScope.launch {
            val error = when (result) {
                is ApiError -> NormalError(result.error)
                is ApiSuccess -> loginError(result.response)
            }
            if (error == null) {
                val payload = (result as ApiSuccess).response.data!!["customerAccessTokenCreate"] as JsonObject
                try {
                    viewModel.submitLoginRequest(email, password, Storefront.CustomerAccessTokenCreatePayload(payload))
                } catch (e: Exception) {
                    Timber.e(e, "Customer record not loaded after login")
                    viewModel._events.emit(
                        AuthUiState(currentView = AuthScreen.LOGIN, withPhoneLogin = false, error = NormalError(Exception("Something went wrong"))),
                    )
                }
            } else {
                viewModel._events.emit(AuthUiState(currentView = AuthScreen.LOGIN, withPhoneLogin = false, error = error))
            }
            viewModel._uiState.update { it.copy(isLoginLoading = false) }
        }
    }

    private fun loginError(response: GraphResponse): AppError? {
        if (response.errors.isNotEmpty()) return ShopifyError(response.errors)
        val payload = response.data?.get("customerAccessTokenCreate") as? JsonObject
        val userErrors = (payload?.get("customerUserErrors") as? JsonArray).orEmpty()
        if (userErrors.isNotEmpty()) {
            return CustomerUserError(userErrors.map { ((it as? JsonObject)?.get("message") as? JsonPrimitive)?.contentOrNull })
        }
        return if (payload?.get("customerAccessToken") is JsonObject) null else NormalError(Exception("Something went wrong"))
    }
}
