/*
 * A stateless wrapper around VennTextField for the forgot-password email. The field keeps no state
 * here: the caller holds the TextFieldValue and the error flag, and the text changes only when the
 * caller stores each value that onValueChange hands back.
 */
package fields

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import textfields.VennTextField

/**
 * The email field of the forgot-password form: [label] above, [placeholder] while empty, drawn in
 * [textFieldTheme] and marked when [isError].
 */
@Composable
fun ForgotPasswordEmailField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    labelTheme: LabelTheme?,
    isError: Boolean,
    label: String,
    placeholder: String,
    textFieldTheme: TextFieldTheme?,
    onValueChange: (TextFieldValue) -> Unit,
) {
    // labelTheme becomes the hint's style (hintTheme) and the placeholder string becomes the hint
    // text. Every other argument is passed straight through.
    VennTextField(
        modifier = modifier,
        value = value,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        hintTheme = labelTheme,
        isError = isError,
        label = label,
        hint = placeholder,
        theme = textFieldTheme,
        onValueChange = onValueChange,
    )
}
