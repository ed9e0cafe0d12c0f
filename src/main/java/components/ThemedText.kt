package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import labels.ThemedLabel

/**
 * A text drawn from its label [theme] (see [ThemedLabel]): [text], or the theme's text when
 * [text] is null, in capitals when [allCaps]. [onClick] makes it clickable.
 */
@Composable
fun ThemedText(
    modifier: Modifier = Modifier,
    text: String?,
    theme: LabelTheme?,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    onClick: (() -> Unit)? = null,
    allCaps: Boolean = false,
) {
    ThemedLabel(modifier = modifier, text = text, theme = theme, maxLines = maxLines, singleLine = singleLine, onClick = onClick, uppercase = allCaps)
}

/**
 * [ThemedText] with every parameter in order: modifier, annotated text, overflow (1 clip,
 * 2 ellipsis, 3 visible), max lines (0 or less: no limit), text, theme, text colour, alignment,
 * click, text-layout callback, single line, kerning, font style, capitals, content description.
 */
@Composable
fun ThemedText(
    modifier: Modifier,
    annotatedText: AnnotatedString?,
    overflow: Int,
    maxLines: Int,
    text: String?,
    theme: LabelTheme?,
    textColor: String?,
    textAlignment: LabelAlignment?,
    onClick: Function0<*>?,
    onTextLayout: Function1<TextLayoutResult, *>?,
    singleLine: Boolean,
    kerning: Int,
    fontStyle: String?,
    uppercase: Boolean,
    contentDescription: String?,
) {
    ThemedLabel(
        modifier = modifier,
        text = text,
        theme = theme,
        maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines,
        singleLine = singleLine,
        overflow = when (overflow) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            else -> TextOverflow.Clip
        },
        onClick = onClick?.let { { it.invoke() } },
        annotatedText = annotatedText,
        textColor = textColor,
        textAlignment = textAlignment,
        onTextLayout = onTextLayout?.let { { result: TextLayoutResult -> it.invoke(result) } },
        kerning = kerning,
        fontStyle = fontStyle,
        uppercase = uppercase,
        contentDescription = contentDescription,
    )
}
