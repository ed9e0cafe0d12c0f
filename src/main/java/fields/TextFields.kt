package fields

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import colors.ColorUtils
import com.dorravex.model.theme.account.TextFieldStatesTheme
import labels.Labels
import labels.invokeComposable

/** The account details form's outlined text fields, in the post-compiler form its items call. */
object TextFields {
    /**
     * A single-line outlined field showing [value]; typing hands the new text to [onValueChange].
     * [theme]'s enabled look (or its disabled look while not [enabled], when nothing can be typed)
     * gives the background, the border's colour, width and corner radius and the inner padding; an
     * [isError] field has a red border. [keyboardOptions] set the keyboard, [label] names the field
     * for accessibility. [default] marks parameters left to their defaults: [modifier] (bit 0),
     * [label] (bit 1), [readOnly] (bit 3, default false) and the rest that the form never sets
     * (placeholder, icons, supporting text, keyboard actions, max lines, visual transformation and
     * interaction source).
     */
    @Suppress("UNUSED_PARAMETER")
    fun OutlinedTextField(
        modifier: Modifier?,
        label: String?,
        enabled: Boolean,
        readOnly: Boolean,
        isError: Boolean,
        placeholder: Any?,
        leadingIcon: Any?,
        trailingIcon: Any?,
        supportingText: Any?,
        value: String,
        theme: TextFieldStatesTheme?,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: Any?,
        onValueChange: Function1<*, *>,
        maxLines: Int,
        visualTransformation: Any?,
        interactionSource: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        val actualModifier = if (default and 1 != 0 || modifier == null) Modifier else modifier
        val actualLabel = if (default and 2 != 0) null else label
        val isReadOnly = default and 8 == 0 && readOnly
        val state = if (enabled) theme?.enabled else theme?.disabled
        val border = state?.borderStyle
        val shape = RoundedCornerShape((border?.cornerRadius ?: 0).dp)
        val borderColor = if (isError) Color.Red else Color(ColorUtils.parseColor(-3092272, border?.color))
        @Suppress("UNCHECKED_CAST")
        val onChange = onValueChange as (String) -> Any?
        invokeComposable(composer) {
            BasicTextField(
                value = value,
                onValueChange = { onChange(it) },
                modifier = Labels.padding(
                    actualModifier
                        .fillMaxWidth()
                        .border(BorderStroke((border?.width ?: 1).dp, borderColor), shape)
                        .background(Color(ColorUtils.parseColor(0, state?.backgroundColor)), shape),
                    state?.padding,
                ).semantics { if (actualLabel != null) contentDescription = actualLabel },
                enabled = enabled,
                readOnly = isReadOnly,
                singleLine = true,
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            )
        }
    }
}
