package components

import androidx.compose.runtime.Composable
import app.navigation.ProductActionHandler
import app.ui.NavigationBar
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.navbar.NavigationBarTheme

/** The search bar's header: [text] in [labelTheme]. */
@Composable
fun SearchNavHeaderLabel(text: String, labelTheme: LabelTheme?) {
    ThemedText(text = text, theme = labelTheme)
}

/**
 * A screen's navigation bar ([NavigationBar]) in [theme] with [content] as its title; its options'
 * links and its back step go to [buttonLinker].
 */
@Composable
fun VennTopBar(theme: NavigationBarTheme, buttonLinker: ProductActionHandler, content: @Composable () -> Unit) {
    NavigationBar(
        theme = theme,
        clickHandler = buttonLinker,
        onBackClick = { buttonLinker.handleLink(LinkConfig(LinkConfigType.Back)) },
        leadingContent = null,
        trailingContent = null,
        titleContent = content,
    )
}
