/*
 * Finishes a sign-in from a token description. It flags loading, saves the access token from the
 * token source into preferences, and loads the customer with retries through the view model's
 * customer service. It then sends one AuthUiState on the view model's event stream, reading and
 * writing the view model's state and preferences directly.
 */
package app.login

import Wb.C_2
import Wb.y_2
import app.prefs.PreferenceStore
import app.login.AuthScreen
import app.login.AuthUiState
import app.ui.util2.AppUtils
import com.dorravex.android.ui.login.LoginViewModel
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.login.SSOTokenProvider
import com.dorravex.model.config.Customer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import timber.log.Timber

class LoginCoroutine(
    private val loginViewModel: LoginViewModel,
    private val tokenSource: C_2,
    private val description: MultipassTokenDescription
) {
    /**
     * Shows loading, stores the access token, then tries up to three times to load the customer,
     * and emits one AuthUiState for the result.
     */
    suspend fun run() {
        loginViewModel._uiState.update { it.copy(isLoginLoading = true) }
        // These casts sit outside the try, so a missing or wrongly typed value throws out of run
        // before any fetch.
        val token =
            ((tokenSource.a("customerAccessToken") as y_2).a("accessToken") as String)
        AppUtils.putStringPref(
            loginViewModel.shopifySharedPreferences.preferences,
            "customerShopifyAccessToken", token
        )
        var customer: Customer? = null
        var i = 0
        // Up to three attempts to load the customer, waiting between unsuccessful ones
        while (customer == null && i < 3) {
            try {
                // The provider picks the call: Capillary looks up by the email, AUTH0 calls
                // fetchByEmail with null, and any other provider passes the token.
                customer = when (description.provider) {
                    SSOTokenProvider.Capillary -> loginViewModel.customerService.fetchByToken(
                        description.email
                    )

                    SSOTokenProvider.AUTH0 -> loginViewModel.customerService.fetchByEmail(null)
                    else -> loginViewModel.customerService.fetchByEmail(description.token)
                }
            } catch (e: Exception) {
                Timber.e(e)
            } finally {
                // This runs after every attempt, so loading is cleared after the first one even
                // while retries continue.
                loginViewModel._uiState.update { it.copy(isLoginLoading = false) }
            }
            // This also waits after the last failed attempt, so three failures spend about 9
            // seconds in delay.
            if (customer == null) delay(3_000)
            i++
        }
        // For Capillary with an email, this branch wins whether or not a customer loaded, and
        // nothing is saved.
        if (description.email != null && description.provider == SSOTokenProvider.Capillary) {
            return loginViewModel._events.emit(
                AuthUiState(AuthScreen.PHONE_LOGIN, true, null)
            )
        }
        if (customer != null) {
            with(customer) {
                var vennSharedPrefs = loginViewModel.vennSharedPreferences
                (vennSharedPrefs as PreferenceStore).setCustomer(customer)
                var vennSharedPrefs2 = loginViewModel.vennSharedPreferences;
                (vennSharedPrefs2 as PreferenceStore).setBusinessRegistration(businessRegistration)
                loginViewModel._events.emit(
                    AuthUiState(AuthScreen.LOGIN, true, null)
                )
            }
        }
        else loginViewModel._events.emit(AuthUiState(AuthScreen.LOGIN, false, NormalError(Exception("Something went wrong"))))
    }
}
