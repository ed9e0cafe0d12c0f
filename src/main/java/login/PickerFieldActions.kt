package login

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The fixed handlers of the sign-up form's picker fields (date of birth, nationality). Those fields
 * take no typing: their value comes from the picker that a tap opens, which writes the field's
 * state and the view model itself, so a typed change or a keyboard action leaves them as they are.
 */
object PickerFieldActions {
    @JvmField val dateOfBirthKeyboardAction: KeyboardActionScope.() -> Unit = {}
    @JvmField val nationalityKeyboardAction: KeyboardActionScope.() -> Unit = {}
    @JvmField val dateOfBirthValueChange: (TextFieldValue) -> Unit = {}
    @JvmField val nationalityValueChange: (TextFieldValue) -> Unit = {}
}
