/*
 * Snapshot of login and sign-up screen state; the three computed properties simply alias
 * preferences, isLoginLoading and isSignUpLoading.
 */
package app.login

import com.dorravex.model.theme.basket.CheckBoxStatus

data class LoginRegisterState(
    val isLoginLoading: Boolean,
    val isSignUpLoading: Boolean,
    val preferences: AuthMode,
    val checkboxList: List<CheckBoxStatus>,
    val userInputInfo: List<UserInputData>,
) {
    val authMode: AuthMode get() = preferences
    val isLoading: Boolean get() = isLoginLoading
    val isSigningUp: Boolean get() = isSignUpLoading
}
