package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.navigation.ProductActionHandler
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import labels.ThemedLabel
import styling.background

/** A label of the forgot-password form: [text] drawn in its [theme] (a null theme: the default style). */
@Composable
fun ForgotPasswordLabel(
    modifier: Modifier = Modifier,
    text: String,
    theme: LabelTheme?,
) {
    ThemedLabel(modifier = modifier, text = text, theme = theme)
}

/**
 * The forgot-password screen's navigation bar in its [theme] (hidden: nothing drawn): the
 * [leadingContent] when given, else the theme's leading options (a tap opens the option's link
 * through [buttonLinker]); then [titleContent]; then the trailing options.
 */
@Composable
fun ForgotPasswordNavBar(
    modifier: Modifier = Modifier,
    theme: NavigationBarTheme?,
    buttonLinker: ProductActionHandler,
    leadingContent: (@Composable () -> Unit)?,
    titleContent: @Composable () -> Unit,
) {
    if (theme?.hidden == true) return
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(theme?.backgroundColor, RectangleShape),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (leadingContent != null) {
            leadingContent()
        } else {
            theme?.options?.leading?.forEach { option ->
                ThemedLabel(
                    text = option.title?.text ?: "",
                    theme = option.title,
                    onClick = { buttonLinker.handleLink(option.link) },
                )
            }
        }
        Box(modifier = Modifier.weight(1f)) {
            titleContent()
        }
        theme?.options?.trailing?.forEach { option ->
            ThemedLabel(
                text = option.title?.text ?: "",
                theme = option.title,
                onClick = { buttonLinker.handleLink(option.link) },
            )
        }
    }
}
