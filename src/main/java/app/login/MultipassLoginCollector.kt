/*
 * Runs a multipass login while the view model shows the login spinner. With a validator, it logs
 * in from a supplied token description or from one fetched using the email and phone values;
 * without a validator and without a phone input, it starts an SSO login from the email value
 * alone. Any exception becomes an error event on the login screen, and the loading flag is cleared
 * on every exit.
 */
package app.login

import app.login.UserInputData
import com.dorravex.android.ui.login.LoginViewModel
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.login.SSOTokenProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import validation.ShopifyValidator

class MultipassLoginCollector(
    private val viewModel: LoginViewModel,
    private val emailValidator: ShopifyValidator?,
    private val resultWrapper: Result<MultipassTokenDescription>?,
    private val emailInput: UserInputData?,
    private val phoneInput: UserInputData?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            viewModel._uiState.update { it.copy(isLoginLoading = true) }
            if (emailValidator != null) {
                // A supplied result takes precedence; the validator is asked for a token only when
                // none was given.
                if (resultWrapper != null) {
                    handle(resultWrapper)
                } else {
                    handle(
                        emailValidator.fetchMultipassToken(
                            listOf(
                                emailInput?.value!!,
                                phoneInput?.value!!
                            )
                        )
                    )
                }
            } else {
                // Without a validator and a phone input, log in over SSO with the email input alone
                if (phoneInput == null) {
                    viewModel.shopifyAccountService.loginWithMultipass(
                        MultipassTokenDescription(
                            provider = SSOTokenProvider.Capillary,
                            phoneNumber = emailInput?.value!!,
                            email = emailInput.value
                        )
                    ).collectLatest { SsoLoginResultHandler(viewModel, emailInput)(it) }
                }
            }
            // Reached only after the login flow collected above completes, since collectLatest
            // suspends until then; with no validator but a phone input, nothing else runs first.
            viewModel.supportNotificationService.refresh()
        } catch (e: Exception) {
            // Catches the null inputs rejected by the !! operators as well as failures from
            // fetching a token or logging in.
            viewModel._events.emit(AuthUiState(currentView = AuthScreen.LOGIN, withPhoneLogin = false, error = NormalError(e)))
        } finally {
            viewModel._uiState.update { it.copy(isLoginLoading = false) }
        }
    }

    private suspend fun handle(result: Result<MultipassTokenDescription>) {
        if (result.isFailure) {
            // A failed result is reported as a generic error and not rethrown, so the caller's
            // catch block does not run.
            viewModel._events.emit(AuthUiState(currentView = AuthScreen.LOGIN, withPhoneLogin = false, error = NormalError(Exception("Something went wrong"))))
            return
        }
        val description = result.getOrThrow()
        viewModel.shopifyAccountService.loginWithMultipass(description)
            .collectLatest { MultipassLoginHandler(viewModel).handle(it) }
    }
}
