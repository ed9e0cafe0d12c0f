package loginstate

import app.login.CredentialField
import com.dorravex.model.theme.basket.CheckBoxType

/** One of the login and sign-up forms' buttons' actions. */
fun interface LoginAction {
    fun perform()
}

/** The login and sign-up forms' field edits: the new [value] of [field]. */
fun interface LoginFieldState {
    fun onValueChange(field: CredentialField, value: String)
}

/** The sign-up form's check boxes: the box of [type] is now [checked]. */
fun interface RegisterFieldState {
    fun onCheckedChange(type: CheckBoxType, checked: Boolean)
}
