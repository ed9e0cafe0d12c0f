/*
 * Runs one forgot-password screen action, chosen by kind. Kinds 0 and 2 navigate back, and kind 1
 * validates the email entries and submits a reset request. Any other kind returns the screen
 * instead of Unit.
 */
package forgotpassword

import app.ui.callbacks3.CallbackDispatcher
import app.login.CredentialField
import extensions.BorderExtensions

class ForgotPasswordAction(
    private val screen: ForgotPasswordFragment,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                screen.router.navigateBack()
            }
            1 -> {
                val viewModel = screen.viewModel.value
                val state = viewModel.formState
                // Flag email entries whose format is invalid
                while (true) {
                    val previous = state.value
                    val updated = previous.userInputInfo.map { tmp ->
                        if (tmp.type === CredentialField.EMAIL && !BorderExtensions.isValidEmail(tmp.value)) {
                            tmp.copy(isValid = false, errorMessage = "Format field is required")
                        } else {
                            tmp
                        }
                    }
                    if (state.compareAndSet(previous, ForgotPasswordViewState(updated))) {
                        break
                    }
                }
                // Only the first EMAIL entry still marked valid is used, so a badly formatted
                // email sends no request.
                val email = viewModel.formStateView.value.userInputInfo
                    .firstOrNull { tmp ->
                        tmp.type === CredentialField.EMAIL && tmp.isValid
                    }?.value
                // A null or empty email skips the network call entirely.
                if (!email.isNullOrEmpty()) {
                    val call = viewModel.shopifyAccountService.forgotPassword(email)
                    call.enqueue(CallbackDispatcher(viewModel, 22))
                }
            }
            2 -> {
                screen.router.navigateBack()
            }
            else -> return screen
        }
        return Unit
    }
}
