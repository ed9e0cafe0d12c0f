package login

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.login.CredentialField
import com.dorravex.android.ui.login.LoginViewModel

/**
 * The sign-up form's name fields' change handler: the typed value goes into the field's [state],
 * then its text to [viewModel] as the first name ([kind] 0) or the last name (any other kind).
 */
class NameChangeAction(
    private val viewModel: LoginViewModel,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val typed = value as TextFieldValue
        state.value = typed
        viewModel.updateField(if (kind == 0) CredentialField.FIRSTNAME else CredentialField.LASTNAME, typed.text)
    }
}
