/*
 * Starts sign-up with the entered first and last names, then after each response tracks it,
 * submits and clears the loading flag.
 */
package app.login

import androidx.lifecycle.viewModelScope
import com.dorravex.android.ui.login.LoginViewModel
import com.dorravex.model.theme.basket.CheckBoxStatus
import io.sentry.signUpRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun LoginViewModel.registerUser(isMarketingOptIn: CheckBoxStatus?) {
    viewModelScope.launch {
        // Opt-in counts as true when the checkbox status is null, so only an explicitly unchecked
        // box sends false.
        loginService
            .signUpRequest(
                this@registerUser.firstName.value,
                this@registerUser.lastName.value,
                null,
                null,
                isMarketingOptIn == null || isMarketingOptIn.isChecked,
            )
            .collect { response ->
                delay(1000)
                // Each emitted response waits one second, then tracks the sign-up, submits and hides
                // the sign-up spinner.
                analyticsRepository.trackSignUp()
                submit(null)
                uiState.update { it.copy(isSignUpLoading = false) }
            }
    }
}
