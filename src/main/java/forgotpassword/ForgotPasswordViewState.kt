/*
 * Immutable form state: the user inputs from which the screen picks its email field.
 */
package forgotpassword

import app.login.UserInputData

data class ForgotPasswordViewState(
    val userInputInfo: List<UserInputData>,
)
