/*
 * Finishes a multipass sign-in. When the event is a MultipassSuccess carrying a token, it saves
 * the email under "username" and asks the Shopify account service to log in with that token. If
 * that call succeeds, it stores the token description and reports SSO success. Any other event,
 * and a failed login call, produce a failed LOGIN state with a generic error.
 */
package app.login

import api.ApiError
import api.ApiSuccess
import com.dorravex.android.ui.login.LoginViewModel
import com.dorravex.model.api.login.MultipassResponse
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.login.SSOTokenProvider
import app.ui.util2.AppUtils.putStringPref as saveString
import app.login.api.MultipassSuccess
import app.login.api.ApiResponse

class MultipassLoginHandler(
    private val viewModel: LoginViewModel
) {
    suspend fun handle(event: ApiResponse<*>) {
        // Both conditions must hold, so a MultipassSuccess with a null response or a null token
        // goes to the else branch.
        if (event is MultipassSuccess<*> && (event.data as MultipassResponse?)?.multipassToken != null) {
            saveString(
                viewModel.shopifySharedPreferences.preferences,
                "username",
                (event.data as MultipassResponse?)?.email
            )
            // The description is built before the login call so the same object can be stored once
            // the call succeeds.
            val description = MultipassTokenDescription(
                token = (event.data as MultipassResponse?)?.multipassToken,
                provider = SSOTokenProvider.AUTH0,
                email = (event.data as MultipassResponse?)?.email
            )
            // A success without a token takes the failure branch below.
            val token = description.token!!
            viewModel.shopifyAccountService.loginWithMultipassToken(token).enqueue { result ->
                when (result) {
                    is ApiSuccess -> {
                        // Only a successful login persists the token description and marks the app
                        // as first launched before the success event goes out.
                        viewModel.vennSharedPreferences.storeSsoTokenDescription(description)
                        viewModel.vennSharedPreferences.setAppIsFirstLaunched(true)
                        viewModel.sendEvent(
                            SSOLoginSuccess("SSO Login Successful!", true)
                        )
                    }
                    is ApiError -> {
                        viewModel.sendEvent(
                            ShopifyGraphCallState(
                                loginStage = LoginStage.LOGIN,
                                wasSuccessful = false,
                                error = NormalError(Exception("Something went wrong"))
                            )
                        )
                    }
                }
            }
        }
        else {
            viewModel.events.emit(
                ShopifyGraphCallState(
                    loginStage = LoginStage.LOGIN,
                    wasSuccessful = false,
                    error = NormalError(Exception("Something went wrong"))
                )
            )
        }
    }
}
