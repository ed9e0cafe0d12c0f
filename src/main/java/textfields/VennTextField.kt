/*
 * Lays out a labelled, themed input as a column: an optional label, then a framed row holding the
 * optional icon and the input, then an error line when the input is flagged. Each colour, size and
 * weight comes from the text field theme with a fixed fallback, so a null theme still draws a
 * usable field. Only the password keyboard type switches on masking.
 */
package textfields

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import colors.ColorUtils
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import labels.ThemedLabel
import labels.fontWeightOf

/**
 * A themed text field: its [label] above, the framed input (with [icon] before it when [useIcon]),
 * and, when [isError], the error text ([errorText], else [hint]) under it in [errorTheme] (else
 * [hintTheme]). A password keyboard hides the typed text; while not [enabled] it takes no input.
 */
@Composable
fun VennTextField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    hintTheme: LabelTheme? = null,
    errorTheme: LabelTheme? = null,
    isError: Boolean = false,
    label: String? = null,
    hint: String? = null,
    errorText: String? = null,
    theme: TextFieldTheme? = null,
    useIcon: Boolean = false,
    icon: @Composable () -> Unit = {},
    onValueChange: (TextFieldValue) -> Unit,
    enabled: Boolean = true,
) {
    val textStyle = theme?.textStyle
    val textColor = Color(ColorUtils.parseColor(-16777216, textStyle?.textColor))
    // An error replaces the theme's border colour with red, so the frame flags the problem even
    // when the theme sets its own colour.
    val frameColor = if (isError) Color.Red else Color(ColorUtils.parseColor(-3092272, theme?.borderColor))
    // A null theme or radius gives square corners. The border and the background share this shape,
    // so the fill stays inside a rounded frame.
    val shape = RoundedCornerShape((theme?.cornerRadius ?: 0).dp)
    Column(modifier = modifier) {
        // The label is drawn in the hint theme. The same text also becomes the input's content
        // description.
        if (label != null) ThemedLabel(text = label, theme = hintTheme)
        // The row fills the width and has 12 dp of padding inside the frame, which keeps the icon
        // and the text clear of the border.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(BorderStroke((theme?.borderWidth ?: 1).dp, frameColor), shape)
                .background(Color(ColorUtils.parseColor(0, theme?.backgroundColor)), shape)
                .padding(horizontal = 12.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (useIcon) icon()
            // A font size of zero or less, or none at all, falls back to 14 sp. A missing font
            // style gives normal weight.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                enabled = enabled,
                modifier = Modifier.fillMaxWidth().semantics { if (label != null) contentDescription = label },
                singleLine = true,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                visualTransformation = if (keyboardOptions.keyboardType == KeyboardType.Password) {
                    // Masking depends only on the keyboard type: a password keyboard hides each
                    // typed character.
                    PasswordVisualTransformation()
                } else {
                    VisualTransformation.None
                },
                textStyle = androidx.compose.ui.text.TextStyle(
                    color = textColor,
                    fontSize = (textStyle?.fontSize?.takeIf { it > 0 } ?: 14).sp,
                    fontWeight = textStyle?.fontStyle?.let { fontWeightOf(it) } ?: FontWeight.Normal,
                ),
            )
        }
        if (isError) {
            // The text falls back from errorText to hint to an empty string, and the theme from
            // the error theme to the hint theme, so the line is still drawn when neither is set.
            ThemedLabel(text = errorText ?: hint ?: "", theme = errorTheme ?: hintTheme, textColor = "#D32F2F")
        }
    }
}
