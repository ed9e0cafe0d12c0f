package inputs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextRange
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
    var fieldValue by remember { mutableStateOf(TextFieldValue(value, TextRange(value.length))) }
    val shown = if (fieldValue.text == value) fieldValue else TextFieldValue(value, TextRange(value.length))
    VennTextField(
        modifier = modifier ?: Modifier.fillMaxWidth(),
        value = shown,
        keyboardOptions = keyboardOptions,
        isError = isError,
        label = label,
        hint = placeholder,
        theme = theme,
        onValueChange = { edited ->
            val text = if (maxLength > 0) edited.text.take(maxLength) else edited.text
            fieldValue = edited.copy(text = text)
            onValueChange(text)
        },
        enabled = enabled,
    )
}
