package O5

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import labels.invokeComposable
import textfields.VennTextField

/**
 * The app's themed text fields, in the post-compiler form that the code calls them by; [l], of the
 * same merged name, is androidx.compose.material's SnackbarHost.
 */
object c_2 {
    /**
     * A themed text field of plain text [value] ([VennTextField]): [label] above it in [hintTheme],
     * [hint] or, when [isError], [errorText] in [errorTheme] below, [icon] before the input when
     * [useIcon]; each edit hands the new text to [onValueChange].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun p(
        modifier: Modifier?, hintTheme: LabelTheme?, isError: Boolean, useIcon: Boolean, flag4: Boolean,
        label: String?, hint: String?, errorText: String?, errorTheme: LabelTheme?, value: String?,
        theme: TextFieldTheme?, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions,
        onValueChange: Function1<Any?, Any?>, arg14: Int, icon: Function2<Composer, Int, Unit>?, arg16: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = invokeComposable(composer) {
        val text = value ?: ""
        val fieldState = remember { mutableStateOf(TextFieldValue(text, TextRange(text.length))) }
        val shown = if (fieldState.value.text == text) fieldState.value else TextFieldValue(text, TextRange(text.length))
        VennTextField(
            modifier = modifier ?: Modifier,
            value = shown,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            hintTheme = hintTheme,
            errorTheme = errorTheme,
            isError = isError,
            label = label,
            hint = hint,
            errorText = errorText,
            theme = theme,
            useIcon = useIcon,
            icon = { icon?.invoke(currentComposer, 0) },
            onValueChange = { fieldState.value = it; onValueChange(it.text) },
        )
    }

    /**
     * SnackbarHost(hostState, modifier, snackbar): the host's current snackbar drawn by [snackbar]
     * (a composable of the SnackbarData), else material's Snackbar; bits 2 and 4 of [default] leave
     * the modifier and the snackbar at their defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun l(hostState: b0.n2_2?, modifier: Modifier?, snackbar: Function3<*, *, *, *>?, composer: Composer, changed: Int, default: Int) =
        invokeComposable(composer) {
            val content = if (default and 4 != 0) null else snackbar as Function3<Any?, Any?, Any?, Any?>?
            androidx.compose.material.SnackbarHost(
                hostState = hostState!!,
                modifier = if (default and 2 != 0 || modifier == null) Modifier else modifier,
                snackbar = { data ->
                    if (content != null) content(data, currentComposer, 0) else androidx.compose.material.Snackbar(data)
                },
            )
        }
}
