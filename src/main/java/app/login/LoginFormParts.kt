package app.login

import android.text.Spanned
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.fonts.Typefaces
import coil.compose.AsyncImage
import colors.ColorUtils
import com.dorravex.android.R
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.login.LoginTheme
import textfields.VennTextField

/** [this] with the theme padding (dp; top, right, bottom, left) inside it. */
fun Modifier.themePadding(padding: Padding): Modifier =
    padding(start = padding.left.dp, top = padding.top.dp, end = padding.right.dp, bottom = padding.bottom.dp)

/** [this] filled with the colour written as [hex] ("#RRGGBB" or "#AARRGGBB") in [shape]. */
fun Modifier.backgroundHex(hex: String, shape: Shape): Modifier =
    background(Color(ColorUtils.parseColor(0, hex)), shape)

/** [this] answering a tap with [onTap]. */
fun Modifier.onTap(onTap: () -> Unit): Modifier = clickable(onClick = onTap)

/**
 * An image loaded from [url]; [theme]'s width (dp) and padding apply when given. Nothing is drawn
 * without a url.
 */
@Composable
fun VennImage(
    modifier: Modifier = Modifier,
    url: String?,
    theme: ImageTheme? = null,
    contentScale: ContentScale = ContentScale.Fit,
) {
    if (url.isNullOrEmpty()) return
    var shown = modifier
    theme?.padding?.let { shown = shown.themePadding(it) }
    theme?.width?.let { shown = shown.size(it.dp) }
    AsyncImage(model = url, contentDescription = null, modifier = shown, contentScale = contentScale)
}

/** The email field's icon, the design system's (LoginContentLambda's email icon). */
@Composable
fun EmailFieldIcon() {
    LoginContentLambda.emailIcon(currentComposer, 0)
}

/** The password field's icon, the design system's (LoginContentLambda's password icon). */
@Composable
fun PasswordFieldIcon() {
    LoginContentLambda.passwordIcon(currentComposer, 0)
}

/**
 * The shared email-or-phone field's input: with a phone country code configured, digits (with an
 * optional leading +) are a phone number, cut to [maxPhoneDigit] digits, and the password field
 * goes (phone logins get a one-time code); anything else is an email and brings the password field
 * back. The text is shown in [emailValue] and sent upstream as the email (and the phone number,
 * when the form has a phone field).
 */
fun handleEmailOrPhoneInput(
    value: TextFieldValue,
    uiState: LoginRegisterState,
    phoneCountryCode: String?,
    setPasswordField: (Boolean) -> Unit,
    onValueChange: (CredentialField, String) -> Unit,
    maxPhoneDigit: Int,
    emailValue: MutableState<TextFieldValue>,
) {
    val text = value.text
    val isPhone = phoneCountryCode != null && text.isNotEmpty() &&
        text.removePrefix("+").let { it.isNotEmpty() && it.all(Char::isDigit) }
    if (isPhone) {
        val digits = text.removePrefix("+").take(maxPhoneDigit)
        val shown = if (text.startsWith("+")) "+$digits" else digits
        emailValue.value = if (shown == text) value else value.copy(text = shown)
        setPasswordField(false)
        if (uiState.userInputInfo.any { it.type == CredentialField.PHONE_NUMBER }) {
            onValueChange(CredentialField.PHONE_NUMBER, shown)
        }
        onValueChange(CredentialField.EMAIL, shown)
    } else {
        emailValue.value = value
        setPasswordField(true)
        onValueChange(CredentialField.EMAIL, text)
    }
}

/**
 * The sign-up form's own fields above email and password: first and last name side by side, the
 * phone number when the form has one (cut to [maxPhoneDigit] digits) and the password's
 * confirmation ([confirmPassValue], cleared by the tabs).
 */
@Composable
fun SignupFields(
    uiState: LoginRegisterState,
    theme: LoginTheme?,
    onValueChange: (CredentialField, String) -> Unit,
    focusManager: FocusManager,
    maxPhoneDigit: Int,
    confirmPassValue: MutableState<TextFieldValue>,
) {
    val next = KeyboardActions(onAny = { focusManager.moveFocus(FocusDirection.Down) })
    val textOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
    Column(verticalArrangement = Arrangement.spacedBy(spacing)) {
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            for ((type, label) in listOf(
                CredentialField.FIRSTNAME to R.string.login_register_activity_hint_first_name,
                CredentialField.LASTNAME to R.string.login_register_activity_hint_last_name,
            )) {
                val field = uiState.userInputInfo.firstOrNull { it.type == type } ?: continue
                val text = remember(type) { mutableStateOf(TextFieldValue(field.value)) }
                VennTextField(
                    modifier = Modifier.weight(1f),
                    value = text.value,
                    keyboardOptions = textOptions,
                    keyboardActions = next,
                    hintTheme = theme?.generateHintLabelTheme(),
                    isError = !field.isValid,
                    label = stringResource(label),
                    errorText = field.errorMessage,
                    theme = theme?.generateTextFieldTheme(),
                    onValueChange = {
                        text.value = it
                        onValueChange(type, it.text)
                    },
                )
            }
        }
        val phone = uiState.userInputInfo.firstOrNull { it.type == CredentialField.PHONE_NUMBER }
        if (phone != null) {
            val text = remember { mutableStateOf(TextFieldValue(phone.value)) }
            VennTextField(
                modifier = Modifier.fillMaxWidth(),
                value = text.value,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
                keyboardActions = next,
                hintTheme = theme?.generateHintLabelTheme(),
                isError = !phone.isValid,
                label = stringResource(R.string.login_register_activity_hint_phone),
                errorText = phone.errorMessage,
                theme = theme?.generateTextFieldTheme(),
                onValueChange = {
                    val digits = it.text.filter(Char::isDigit).take(maxPhoneDigit)
                    text.value = it.copy(text = digits)
                    onValueChange(CredentialField.PHONE_NUMBER, digits)
                },
            )
        }
        VennTextField(
            modifier = Modifier.fillMaxWidth(),
            value = confirmPassValue.value,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
            keyboardActions = next,
            hintTheme = theme?.generateHintLabelTheme(),
            label = stringResource(R.string.login_register_activity_hint_confirm_password),
            theme = theme?.generateTextFieldTheme(),
            onValueChange = { confirmPassValue.value = it },
        )
    }
}

/**
 * Shows the legal text's spans in [textView] with working links, in the legal label style of
 * [theme] (LegalTextBinder).
 */
fun bindLegalText(textView: TextView, text: Spanned, theme: LoginTheme?, typefaces: Typefaces) =
    LegalTextBinder(text, theme, typefaces, 0).invoke(textView)

/**
 * Styles [textView] in the label style [theme]: typeface from [typefaces], size and colour. No
 * text style leaves the view as it is.
 */
fun applyLabelStyle(typefaces: Typefaces, textView: TextView, theme: LabelTheme?) {
    val style = theme?.textStyle ?: return
    typefaces.getTypeface(style.fontStyle)?.let { textView.typeface = it }
    if (style.fontSize > 0) textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize.toFloat())
    style.textColor?.let { textView.setTextColor(ColorUtils.parseColor(textView.currentTextColor, it)) }
}
