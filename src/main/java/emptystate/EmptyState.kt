package emptystate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.ProductActionHandler
import com.dorravex.model.theme.base.EmptyStateTheme
import labels.ThemedLabel
import labels.invokeComposable

/**
 * What a list shows when it has nothing to show, from its [theme]: the title, the subtitle and the
 * button, whose tap follows the theme's link through [linkHandler]. A null theme shows nothing.
 */
@Composable
fun EmptyState(modifier: Modifier, theme: EmptyStateTheme?, linkHandler: ProductActionHandler) {
    if (theme == null) return
    Column(modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        theme.title?.let { ThemedLabel(modifier = Modifier.fillMaxWidth(), text = it.text, theme = it) }
        theme.subtitle?.let { ThemedLabel(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), text = it.text, theme = it) }
        theme.button?.let {
            ThemedLabel(
                modifier = Modifier.padding(top = 16.dp),
                text = it.text,
                theme = it,
                onClick = { linkHandler.handleLink(theme.link) },
            )
        }
    }
}

/** [EmptyState] in the post-compiler form that the screens call. */
object EmptyStates {
    /**
     * [EmptyState] of [theme] in [modifier]; [p2] and [p4] are left to their defaults by every caller
     * ([default] bits 2 and 4) and change nothing.
     */
    @JvmStatic
    fun emptyState(
        modifier: Modifier?, theme: EmptyStateTheme?, p2: Any?, linkHandler: ProductActionHandler, p4: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = invokeComposable(composer) { EmptyState(if (default and 1 != 0 || modifier == null) Modifier else modifier, theme, linkHandler) }
}
