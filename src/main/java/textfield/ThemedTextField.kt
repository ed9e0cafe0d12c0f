/*
 * Draws a one-line Compose text field whose frame, corners, background and text are all taken from
 * a text field theme. When the theme or one of its values is missing, that value falls back to a
 * fixed default.
 */
package textfield

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import colors.ColorUtils
import com.dorravex.model.theme.basket.TextFieldTheme
import styling.background
import units.fontSizeToSp

/** A one-line text field framed and styled by [label] (its border, corners, background and text). */
@Composable
fun ThemedTextField(modifier: Modifier, label: TextFieldTheme?, text: String, onValueChange: (String) -> Unit) {
    // The border and the background share this shape, so the fill follows the rounded frame. A
    // null theme or radius gives square corners (0 dp).
    val shape = RoundedCornerShape((label?.cornerRadius ?: 0).dp)
    BasicTextField(
        value = text,
        onValueChange = onValueChange,
        singleLine = true,
        textStyle = TextStyle(
            color = Color(ColorUtils.parseColor(-16777216, label?.textStyle?.textColor)),
            fontSize = fontSizeToSp(label?.textStyle?.fontSize ?: 14),
        ),
        modifier = modifier
            .background(label?.backgroundColor, shape)
            .border((label?.borderWidth ?: 1).dp, Color(ColorUtils.parseColor(-7829368, label?.borderColor)), shape)
            .padding(12.dp),
    )
}
