package label

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import labels.Labels
import labels.ThemedLabel

/** [text] drawn in the style of [theme]. */
@Composable
fun LabelText(text: String, theme: LabelTheme?, modifier: Modifier = Modifier) {
    ThemedLabel(modifier = modifier, text = text, theme = theme)
}

/** A text that is already styled (spans of several themes), framed by [theme]. */
@Composable
fun AnnotatedLabel(text: AnnotatedString, theme: LabelTheme?, modifier: Modifier = Modifier) {
    ThemedLabel(modifier = modifier, text = text.text, theme = theme, annotatedText = text)
}

/** The theme's padding (dp) inside this modifier; null adds none. */
fun Modifier.padding(padding: Padding?): Modifier = Labels.padding(this, padding)
