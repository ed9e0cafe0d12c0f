package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import labels.Labels
import labels.ThemedLabel

/**
 * A product cell's text (name, price) drawn from [labelTheme], taking at least [minLines] and at
 * most [maxLines] lines.
 */
@Composable
fun ProductLabel(
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    labelTheme: LabelTheme?,
    text: String?,
) {
    ThemedLabel(modifier = modifier, text = text, theme = labelTheme, maxLines = maxLines, minLines = minLines)
}

/** This modifier with the theme [padding] (dp) inside it; a null padding adds none. */
fun Modifier.customPadding(padding: Padding?): Modifier = Labels.padding(this, padding)
