package C0

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.login.CredentialField
import com.dorravex.android.ui.login.LoginViewModel

/**
 * The sign-up form's phone field change ([kind] 9): the typed digits, cut to [maxDigits], show in
 * the field's [state]; [viewModel] gets them as the phone number behind the shop's
 * [phoneCountryCode] (as typed when the shop has none).
 */
class B_2(
    private val phoneCountryCode: String?,
    private val viewModel: LoginViewModel,
    private val maxDigits: Int,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val digits = (value as TextFieldValue).text.filter(Char::isDigit).take(maxDigits)
        state.value = TextFieldValue(digits, TextRange(digits.length))
        viewModel.updateField(CredentialField.PHONE_NUMBER, (phoneCountryCode ?: "") + digits)
    }
}
