/*
 * Switches the authentication mode between signup and login. Branch 0 selects Signup and any other
 * branch selects Login. In both cases the new mode is reported first, then the username, password
 * and confirmation fields are cleared, and the dismisser runs last.
 */
package app.login

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import basket.row.Dismisser
import basket.row.dismiss

internal class ModeSwitchLambda(
    private val onModeChange: LoginCallback1,
    private val onDismiss: Dismisser,
    private val usernameState: MutableState<TextFieldValue>,
    private val passwordState: MutableState<TextFieldValue>,
    private val confirmState: MutableState<TextFieldValue>,
    private val branch: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (branch) {

            0 -> {
                onModeChange.invoke(AuthMode.Signup)
                // All three fields are reset after the mode change, so the new mode never shows
                // text typed in the old one.
                usernameState.value = TextFieldValue("")
                passwordState.value = TextFieldValue("")
                confirmState.value = TextFieldValue("")
                onDismiss.dismiss()
            }
            else -> {
                onModeChange.invoke(AuthMode.Login)
                usernameState.value = TextFieldValue("")
                passwordState.value = TextFieldValue("")
                confirmState.value = TextFieldValue("")
                onDismiss.dismiss()
            }
        }
    }
}
