package text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.fonts.Typefaces
import com.dorravex.model.theme.base.LabelTheme
import styling.spanStyleOf

/**
 * [text] with its placeholders (`%s`, `%1$s` …, or iOS's `%@`) filled from [values] in order, all
 * in the style of [theme].
 */
fun formatLabel(text: String, values: Array<String>, theme: LabelTheme, typefaces: Typefaces): AnnotatedString {
    val formatted = formatLabel(text, *values)
    return buildAnnotatedString {
        withStyle(spanStyleOf(theme, typefaces)) {
            append(if (theme.textStyle.capitalise) formatted.uppercase() else formatted)
        }
    }
}

/** [text] with its placeholders filled from [values] in order, as plain text. */
fun formatLabel(text: String, vararg values: String): String =
    runCatching { String.format(text.replace("%@", "%s"), *values) }.getOrDefault(text)
