package fields

import addressform.AddressField
import addressform.AddressFieldType
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import textfields.VennTextField

/**
 * One field of the address form: [label] above the [field]'s input, framed as [theme] says and in
 * red with its error message while it fails its check, the label in [placeholder]'s style. Each
 * edit goes to [onValueChange] with the field's type; while not [enabled] it takes no input.
 */
@Composable
fun AddressTextField(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    theme: TextFieldTheme?,
    label: String,
    placeholder: LabelTheme?,
    field: AddressField,
    onValueChange: (String, AddressFieldType) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
) {
    var fieldValue by remember { mutableStateOf(TextFieldValue(field.userInput, TextRange(field.userInput.length))) }
    val shown = if (fieldValue.text == field.userInput) fieldValue else TextFieldValue(field.userInput, TextRange(field.userInput.length))
    VennTextField(
        modifier = modifier.fillMaxWidth(),
        value = shown,
        keyboardOptions = keyboardOptions,
        hintTheme = placeholder,
        isError = !field.cardValidBool,
        label = label,
        errorText = field.cardValidErrorMessage,
        theme = theme,
        onValueChange = { fieldValue = it; onValueChange(it.text, field.type) },
        enabled = enabled,
    )
}
