package app.login

import androidx.compose.ui.text.input.TextFieldValue
import app.login.CredentialField
import app.login.LoginCallback2 as LoginBridge

/**
 * Each handler forwards only the text, not the selection or composition, under its CredentialField.
 */
fun LoginBridge.onFirstName(message: TextFieldValue) {
    invoke(CredentialField.FIRSTNAME, message.text)
}

fun LoginBridge.onLastName(message: TextFieldValue) {
    invoke(CredentialField.LASTNAME, message.text)
}

fun LoginBridge.onEmail(message: TextFieldValue) {
    invoke(CredentialField.EMAIL, message.text)
}

fun LoginBridge.onPassword(message: TextFieldValue) {
    invoke(CredentialField.PASSWORD, message.text)
}
