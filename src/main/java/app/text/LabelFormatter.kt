package app.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import app.fonts.Typefaces
import colors.ColorUtils
import com.dorravex.model.theme.base.LabelTheme
import labels.fontWeightOf

/**
 * Fills a label's template ("Hi %s", "%1$s …") with values, each value drawn in the text style of
 * the label theme at its index (font, weight, size, colour); the template's own text stays plain.
 */
object LabelFormatter {
    /**
     * Matches a plain "%s" or a positional "%N$s"; group 1 holds N, and is empty for a plain "%s".
     */
    private val placeholder = Regex("%(?:(\\d+)\\$)?s")

    fun format(template: String, args: Array<String>, styles: List<LabelTheme?>, typefaces: Typefaces): AnnotatedString =
        buildAnnotatedString {
            var end = 0
            var next = 0
            for (match in placeholder.findAll(template)) {
                // Copies the plain template text between the previous placeholder and this one.
                append(template.substring(end, match.range.first))
                // Positions are 1-based, so "%2$s" uses index 1; only a plain "%s" advances the
                // counter. For example, "%s %1$s %s" uses indices 0, 0 and 1.
                val index = match.groupValues[1].toIntOrNull()?.minus(1) ?: next++
                val value = args.getOrNull(index)
                // A placeholder with no matching argument stays in the output as written.
                if (value == null) {
                    append(match.value)
                } else {
                    withStyle(spanStyle(styles.getOrNull(index), typefaces)) { append(value) }
                }
                // The match range is inclusive, so the next plain segment starts one past its last
                // character.
                end = match.range.last + 1
            }
            // Copies the text after the last placeholder, or the whole template when there is
            // none.
            append(template.substring(end))
        }

    private fun spanStyle(theme: LabelTheme?, typefaces: Typefaces): SpanStyle {
        // With no theme or text style, the value keeps the surrounding style.
        val style = theme?.textStyle ?: return SpanStyle()
        val typeface = typefaces.getTypeface(style.fontStyle)
        // A size of zero or less leaves the size unspecified, and no typeface means no font
        // family.
        return SpanStyle(
            color = style.textColor?.let { Color(ColorUtils.parseColor(-16777216, it)) } ?: Color.Unspecified,
            fontSize = if (style.fontSize > 0) style.fontSize.sp else androidx.compose.ui.unit.TextUnit.Unspecified,
            fontWeight = fontWeightOf(style.fontStyle),
            fontFamily = typeface?.let { FontFamily(it) },
        )
    }
}
