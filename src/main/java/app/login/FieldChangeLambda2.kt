/*
 * Handles edits to credential fields. Each branch first writes the new value into the field state,
 * then passes the text to onFieldChanged, tagged with the CredentialField for that branch.
 * Branches 0 and 1 map to first and last name, branch 2 to nationality, and any other branch to
 * the password.
 */
package app.login

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class FieldChangeLambda2(
    private val onFieldChanged: (CredentialField, String) -> Unit,
    private val fieldState: MutableState<TextFieldValue>,
    private val branch: Int,
) : Function1<Any, Unit> {
    override fun invoke(argument0: Any) {
        when (branch) {

            0 -> {
                val newValue = argument0 as TextFieldValue
                fieldState.value = newValue
                onFieldChanged.invoke(CredentialField.FIRSTNAME, newValue.text)
            }
            1 -> {
                val newValue = argument0 as TextFieldValue
                fieldState.value = newValue
                onFieldChanged.invoke(CredentialField.LASTNAME, newValue.text)
            }
            2 -> {
                // This is the only branch whose input is a String rather than a TextFieldValue,
                // matching the country picker's use of branch 2.
                val newValue = argument0 as String
                fieldState.value = TextFieldValue(newValue)
                onFieldChanged.invoke(CredentialField.NATIONALITY, newValue)
            }
            else -> {
                val newValue = argument0 as TextFieldValue
                fieldState.value = newValue
                onFieldChanged.invoke(CredentialField.PASSWORD, newValue.text)
            }
        }
    }
}
