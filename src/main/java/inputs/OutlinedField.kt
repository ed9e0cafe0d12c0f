package inputs

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import textfields.VennTextField

/**
 * A text field of the login and sign-up form: [label] above it in [labelTheme], the input framed by [theme], and
 * [errorText] under it while [isError].
 */
@Composable
fun OutlinedField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    labelTheme: LabelTheme?,
    isError: Boolean,
    label: String,
    errorText: String,
    theme: TextFieldTheme?,
    onValueChange: (TextFieldValue) -> Unit,
) = VennTextField(
    modifier = modifier, value = value, keyboardOptions = keyboardOptions, keyboardActions = keyboardActions,
    hintTheme = labelTheme, isError = isError, label = label, errorText = errorText, theme = theme,
    onValueChange = onValueChange,
)
