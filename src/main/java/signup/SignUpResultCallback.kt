package signup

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
import app.login.GuestSignupCoroutine
import app.login.SignupCoroutine
import app.login.RegisterCustomerTask
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphError
import app.login.UserInputData
import com.dorravex.android.ui.login.LoginViewModel
import com.dorravex.model.theme.basket.CheckBoxStatus
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * The answer to the sign-up form's customerCreate. A created customer is tracked as a sign-up and
 * logged in at once with the form's email and password (the login's result then reaches the
 * screen); a failed sign-up reaches the screen as a SIGNUP result with its error. isSignUpLoading
 * is cleared either way.
 */
class SignUpResultCallback(
    private val viewModel: LoginViewModel,
    private val firstName: UserInputData?,
    private val lastName: UserInputData?,
    private val loyaltyCheckbox: CheckBoxStatus?,
) : (ApiResult) -> Unit {

    override fun invoke(result: ApiResult) {
        viewModel.viewModelScope.launch {
            // A failed call and an answer with GraphQL errors are reported by the sign-up's own
            // steps (a SIGNUP result by stage, sign-up loading cleared).
            if (result is ApiError) {
                GuestSignupCoroutine(GraphCallResult.Failure(result.error as? GraphError ?: GraphError(result.error.message, result.error)), viewModel)()
                return@launch
            }
            if (result is ApiSuccess && result.response.errors.isNotEmpty()) {
                SignupCoroutine(result, viewModel)()
                return@launch
            }
            val error = signUpError((result as ApiSuccess).response)
            viewModel._uiState.update { it.copy(isSignUpLoading = false) }
            if (error != null) {
                viewModel._events.emit(AuthUiState(currentView = AuthScreen.SIGNUP, withPhoneLogin = false, error = error))
                return@launch
            }
            RegisterCustomerTask(viewModel, firstName, lastName, loyaltyCheckbox, null).invoke(this)
        }
    }

    private fun signUpError(response: GraphResponse): AppError? {
        val payload = response.data?.get("customerCreate") as? JsonObject
        val userErrors = (payload?.get("customerUserErrors") as? JsonArray).orEmpty()
        if (userErrors.isNotEmpty()) {
            return CustomerUserError(userErrors.map { ((it as? JsonObject)?.get("message") as? JsonPrimitive)?.contentOrNull })
        }
        return if (payload?.get("customer") is JsonObject) null else NormalError(Exception("Something went wrong"))
    }
}
