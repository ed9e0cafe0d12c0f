package textfields

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import labels.invokeComposable

/**
 * The themed text fields in the post-compiler form that form screens call them in; they draw
 * [VennTextField].
 */
object TextFields {
    /**
     * A themed text field: [value] with its [label] above and, when [isError], [hint] below in
     * [errorTheme] (else [hintTheme]); [icon] (a composable of the composer and its flags) goes
     * before the input when [useIcon]. A disabled field ([enabled] false) takes no typing: a tap
     * goes to [modifier]'s own click instead (pickers open that way). [default] marks parameters
     * left to their defaults (bit n for parameter n): [modifier] (bit 0), [enabled] (bit 1,
     * default true) and [errorTheme] (bit 10, default null).
     */
    fun ThemedTextField(
        modifier: Modifier?,
        enabled: Boolean,
        value: TextFieldValue,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        hintTheme: LabelTheme?,
        isError: Boolean,
        label: String?,
        hint: String?,
        theme: TextFieldTheme?,
        errorTheme: LabelTheme?,
        useIcon: Boolean,
        icon: Function2<Composer, Int, Unit>?,
        onValueChange: Function1<*, *>,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        val actualModifier = if (default and 1 != 0 || modifier == null) Modifier else modifier
        val isEnabled = if (default and 2 != 0) true else enabled
        val actualErrorTheme = if (default and (1 shl 10) != 0) null else errorTheme
        @Suppress("UNCHECKED_CAST")
        val onChange = onValueChange as (TextFieldValue) -> Any?
        invokeComposable(composer) {
            val field: @androidx.compose.runtime.Composable (Modifier) -> Unit = { fieldModifier ->
                VennTextField(
                    modifier = fieldModifier,
                    value = value,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    hintTheme = hintTheme,
                    errorTheme = actualErrorTheme,
                    isError = isError,
                    label = label,
                    hint = hint,
                    theme = theme,
                    useIcon = useIcon && icon != null,
                    icon = { icon?.invoke(currentComposer, 0) },
                    onValueChange = { onChange(it) },
                )
            }
            if (isEnabled) {
                field(actualModifier)
            } else {
                // A cover on top of the field takes the taps, so the field never gets focus and
                // the caller's click (on the cover) runs.
                Box {
                    field(Modifier.fillMaxWidth())
                    Box(Modifier.matchParentSize().then(actualModifier))
                }
            }
        }
    }
}
