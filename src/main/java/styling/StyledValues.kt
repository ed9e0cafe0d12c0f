package styling

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.fonts.Typefaces
import colors.ColorUtils
import com.dorravex.model.theme.base.LabelTheme
import units.fontSizeToSp

/** The span style of a label theme's text style: colour, size and typeface. */
fun spanStyleOf(theme: LabelTheme?, typefaces: Typefaces): SpanStyle {
    val style = theme?.textStyle ?: return SpanStyle()
    return SpanStyle(
        color = style.textColor?.let { Color(ColorUtils.parseColor(-16777216, it)) } ?: Color.Unspecified,
        fontSize = fontSizeToSp(style.fontSize),
        fontFamily = typefaces.fontFamily(style.fontStyle),
    )
}

/**
 * [label] with its placeholders (`%s`, `%1$s`, `%@`) replaced by the already styled [values], in
 * order; the rest of the text takes the style of the first of [themes].
 */
fun insertStyledValues(
    label: String,
    values: Array<AnnotatedString>,
    themes: List<LabelTheme?>,
    typefaces: Typefaces,
): AnnotatedString {
    val theme = themes.firstOrNull()
    val capitalise = theme?.textStyle?.capitalise == true
    val placeholder = Regex("%(\\d+\\$)?[s@]")
    return buildAnnotatedString {
        var next = 0
        var index = 0
        placeholder.findAll(label).forEach { match ->
            withStyle(spanStyleOf(theme, typefaces)) {
                append(label.substring(index, match.range.first).let { if (capitalise) it.uppercase() else it })
            }
            val position = match.groupValues[1].dropLast(1).toIntOrNull()?.minus(1) ?: next++
            values.getOrNull(position)?.let { append(it) }
            index = match.range.last + 1
        }
        withStyle(spanStyleOf(theme, typefaces)) {
            append(label.substring(index).let { if (capitalise) it.uppercase() else it })
        }
    }
}
