package otp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import com.dorravex.android.ui.login.otp.OtpViewModel
import com.dorravex.model.shared.OtpUserInfo
import com.dorravex.model.theme.login.OtpTheme
import labels.ThemedLabel
import labels.invokeComposable
import textfield.ThemedTextField

/** The OTP screen's content, in the post-compiler form that the screen code calls it by. */
object OtpContent {
    /**
     * The code entry: the [theme]'s title with the [phoneNumber] the code was sent to, then one field
     * per code digit ([OtpViewModel.codeDigitsView]); each typed digit goes to the view model, and a
     * failed verification shows under the fields.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun content(
        modifier: Modifier, theme: OtpTheme, model: OtpViewModel, phoneNumber: String, info: OtpUserInfo,
        composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        val state = model.uiStateView.collectAsState().value
        val digits = remember { mutableStateListOf(*(model.codeDigitsView.value ?: List(6) { "" }).toTypedArray()) }
        Column(modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
            ThemedLabel(text = listOfNotNull(theme.title?.text, phoneNumber).joinToString(" "), theme = theme.title)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                digits.forEachIndexed { index, digit ->
                    ThemedTextField(Modifier.width(40.dp), theme.digitField, digit) { typed ->
                        val value = typed.takeLast(1).filter(Char::isDigit)
                        digits[index] = value
                        model.updateCodeDigit(index, value)
                    }
                }
            }
            if (state.verificationFailed) Text(stringResource(R.string.otp_code_failed), color = Color.Red)
        }
    }
}
