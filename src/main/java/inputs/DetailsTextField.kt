package inputs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.dorravex.model.theme.basket.TextFieldTheme
import textfields.VennTextField

/**
 * A text field of the account details form showing [value], as wide as its parent unless
 * [modifier] says otherwise: [label] above it, [placeholder] while it is empty, [isError] frames it
 * in red; while not [enabled] it takes no input. Each edit goes to [onValueChange], cut to
 * [maxLength] characters when that is above 0.
 */
@Composable
fun DetailsTextField(
    modifier: Modifier?,
    isError: Boolean,
    enabled: Boolean,
    label: String?,
    placeholder: String?,
    value: String,
    keyboardOptions: KeyboardOptions,
    theme: TextFieldTheme?,
    onValueChange: (String) -> Unit,
    maxLength: Int,
) {
    VennTextField(
        modifier = modifier ?: Modifier.fillMaxWidth(),
        value = TextFieldValue(value),
        keyboardOptions = keyboardOptions,
        isError = isError,
        label = label,
        hint = placeholder,
        theme = theme,
        onValueChange = { edited ->
            onValueChange(if (maxLength > 0) edited.text.take(maxLength) else edited.text)
        },
        enabled = enabled,
    )
}
