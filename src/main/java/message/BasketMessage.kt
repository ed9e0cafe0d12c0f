/*
 * Draws the basket message as a themed label on its theme's background colour, with a rectangular
 * shape, or draws nothing at all when there is no text.
 */
package message

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.dorravex.model.theme.base.LabelTheme
import labels.ThemedLabel
import styling.background

/** A message over the basket ([label]) on the theme's background. */
@Composable
fun BasketMessage(modifier: Modifier, theme: LabelTheme?, label: String?) {
    // A null or empty label returns before anything is emitted, so neither the label nor its
    // background appears.
    if (label.isNullOrEmpty()) return
    ThemedLabel(modifier = modifier.background(theme?.backgroundColor, RectangleShape), text = label, theme = theme)
}
