package app.login

import androidx.compose.ui.text.input.TextFieldValue
import app.login.CredentialField as FieldKind
import app.login.LoginCallback2 as LoginBridge

/**
 * Each handler forwards only the text, not the selection or composition, under its FieldKind.
 */
fun LoginBridge.onFirstName(message: TextFieldValue) {
    invoke(FieldKind.FIRSTNAME, message.text)
}

fun LoginBridge.onLastName(message: TextFieldValue) {
    invoke(FieldKind.LASTNAME, message.text)
}

fun LoginBridge.onEmail(message: TextFieldValue) {
    invoke(FieldKind.EMAIL, message.text)
}

fun LoginBridge.onPassword(message: TextFieldValue) {
    invoke(FieldKind.PASSWORD, message.text)
}
