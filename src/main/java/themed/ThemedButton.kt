package themed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelTheme
import labels.ThemedLabel

/**
 * A button drawn as the label [theme] with [text]; a tap runs [onClick], except while it is not
 * [enabled].
 */
@Composable
fun ThemedButton(
    modifier: Modifier = Modifier,
    text: String,
    theme: LabelTheme?,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
) {
    ThemedLabel(modifier = modifier, text = text, theme = theme, onClick = if (enabled) onClick else null)
}
