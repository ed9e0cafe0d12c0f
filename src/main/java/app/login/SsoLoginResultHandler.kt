package app.login

import app.login.UserInputData
import app.login.api.ApiResponse
import app.login.api.MultipassSuccess
import com.shopify.buy3.GraphCallResult
import com.dorravex.android.ui.login.LoginViewModel
import com.dorravex.model.api.login.MultipassResponse
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.login.SSOTokenProvider

class SsoLoginResultHandler(
    private val viewModel: LoginViewModel,
    private val input: UserInputData,
) {
    /**
     * Any result other than a MultipassSuccess with a token reports a generic error on the login screen and stops
     * before a login is attempted.
     */
    suspend operator fun invoke(result: ApiResponse<MultipassResponse>) {
        if (result !is MultipassSuccess || result.data?.multipassToken == null)
        {
            viewModel._events.emit(AuthUiState(currentView = AuthScreen.LOGIN, withPhoneLogin = false, error = NormalError(Exception("Something went wrong"))))
            return
        }
        // Only the token reaches the login call; a missing one took the error branch above.
        viewModel.shopifyAccountService.loginWithMultipassToken(MultipassTokenDescription(
                token = result.data?.multipassToken,
                provider = SSOTokenProvider.Capillary,
                email = result.data?.email,
                phoneNumber = input.value
        ).token!!) { generateMultiPass ->
            when (generateMultiPass) {
                is GraphCallResult.Success -> {}
                else -> {
                    // A successful call emits nothing. Any other result reports the generic login
                    // error without suspending.
                    viewModel._events.tryEmit(AuthUiState(currentView = AuthScreen.LOGIN, withPhoneLogin = false, error = NormalError(Exception("Something went wrong"))))
                }
            }
        }
    }
}
