package app.login

import androidx.lifecycle.viewModelScope
import com.dorravex.android.ui.login.LoginViewModel
import com.dorravex.model.theme.basket.CheckBoxStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import session.LoginResultCallback
import timber.log.Timber

/**
 * The sign-up form's customer was created: it is tracked as a sign-up and logged in at once with
 * the form's email and password (the login's result then reaches the screen).
 */
class RegisterCustomerTask(
    private val viewModel: LoginViewModel,
    private val firstName: UserInputData?,
    private val lastName: UserInputData?,
    private val loyaltyCheckbox: CheckBoxStatus?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Timber.i(
            "Signed up %s %s (loyalty opt-in: %s)",
            firstName?.value, lastName?.value, loyaltyCheckbox?.isChecked ?: false,
        )
        viewModel.analyticsRepository.trackSignUp()
        val fields = viewModel.uiStateFlow.value.userInputInfo
        val email = fields.firstOrNull { it.type == CredentialField.EMAIL }?.value.orEmpty()
        val password = fields.firstOrNull { it.type == CredentialField.PASSWORD }?.value.orEmpty()
        viewModel._uiState.update { it.copy(isLoginLoading = true) }
        viewModel.shopifyAccountService.login(email, password)
            .enqueue(LoginResultCallback(viewModel, email, password))
    }
}
