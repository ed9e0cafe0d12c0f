package common

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue

/** The store password as typed so far; the password form's field reads and writes it. */
class PasswordInputState {
    var value: TextFieldValue by mutableStateOf(TextFieldValue(""))
}
