/*
 * Text-field change handler. It first stores the new value in the Compose state, then reports the
 * text to the callback under the field its index selects.
 */
package app.login

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class FieldChangeLambda
    (private val index: Int, private val stateFlow: MutableState<TextFieldValue>, private val onFieldChanged: LoginCallback2) :
    (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        stateFlow.value = it
        // Index 0 is first name, 1 last name and 2 email. Any other index, negatives included,
        // maps to password.
        when(index) {
            0 -> onFieldChanged.invoke(CredentialField.FIRSTNAME, it.text)
            1 -> onFieldChanged.invoke(CredentialField.LASTNAME, it.text)
            2 -> onFieldChanged.invoke(CredentialField.EMAIL, it.text)
            else -> onFieldChanged.invoke(CredentialField.PASSWORD, it.text)
        }
    }
}
