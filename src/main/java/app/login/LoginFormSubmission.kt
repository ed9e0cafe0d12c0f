/*
 * Validates the four sign-up form values, and unless validation fails, records a sign-up and
 * submits the result through the view model, then clears the sign-up loading flag on either
 * branch.
 */
package app.login

import app.login.UserInputData
import com.dorravex.android.ui.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import validation.ShopifyValidator

class LoginFormSubmission(
        private val validator: ShopifyValidator,
        private val firstNameInput: UserInputData?,
        private val lastNameInput: UserInputData?,
        private val phoneInput: UserInputData?,
        private val emailInput: UserInputData?,
        private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the object serve as a suspend block over a CoroutineScope; the scope itself is unused.
     */
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Order is first name, last name, phone, email; a null input or value throws
        // NullPointerException before validation runs.
        val result = validator.validate(
            listOf(
                firstNameInput?.value!!,
                lastNameInput?.value!!,
                phoneInput?.value!!,
                emailInput?.value!!
            )
        )
        if (!result.isFailure) {
            viewModel.analyticsRepository.trackSignUp()
            viewModel.submit(result)
        }
        viewModel._uiState.update {
            it.copy(
                isSignUpLoading = false
            )
        }
    }
}
