/*
 * Text-field change handler. It writes the new value into the Compose state before reporting its
 * text to the callback for the field its index selects.
 */
package app.login

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class FieldUpdateLambda
    (private val index: Int, private val stateFlow: MutableState<TextFieldValue>, private val onFieldChanged: LoginCallback2) :
    (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        stateFlow.value = newValue
        // This mapping differs from FieldChangeLambda's: 0 is password, 1 first name, 2 last name,
        // and any other index email.
        when(index) {
            0 -> onFieldChanged.invoke(CredentialField.PASSWORD, newValue.text)
            1 -> onFieldChanged.invoke(CredentialField.FIRSTNAME, newValue.text)
            2 -> onFieldChanged.invoke(CredentialField.LASTNAME, newValue.text)
            else -> onFieldChanged.invoke(CredentialField.EMAIL, newValue.text)
        }
    }
}
