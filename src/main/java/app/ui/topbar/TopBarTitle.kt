package app.ui.topbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import labels.ThemedLabel

/**
 * A top bar's title: one line, cut with an ellipsis, centred unless the [theme] aligns it.
 */
@Composable
fun TopBarTitle(modifier: Modifier = Modifier, title: String, theme: LabelTheme?) {
    ThemedLabel(
        modifier = modifier,
        text = title,
        theme = theme,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        textAlignment = theme?.textAlignment ?: LabelAlignment.Center,
    )
}

/** The title of a navigation bar's [theme]: its title label's text. */
@Composable
fun TopBarTitle(theme: com.dorravex.model.theme.navbar.NavigationBarTheme) {
    TopBarTitle(title = theme.title?.text.orEmpty(), theme = theme.title)
}
