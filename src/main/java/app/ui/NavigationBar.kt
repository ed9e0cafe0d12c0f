package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.navigation.ProductActionHandler
import colors.ColorUtils
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import com.dorravex.model.theme.navbar.NavigationBarTheme

/**
 * A screen's 56dp navigation bar in [theme]'s background colour (none when the theme hides it):
 * [leadingContent] at the start, or else the theme's leading options, whose links go to
 * [clickHandler]; [titleContent] in the middle; [trailingContent], or the theme's trailing
 * options, at the end. [onBackClick] is what the bar's own back step does.
 */
@Composable
fun NavigationBar(
    theme: NavigationBarTheme,
    clickHandler: ProductActionHandler,
    onBackClick: () -> Unit,
    leadingContent: (@Composable () -> Unit)?,
    trailingContent: (@Composable () -> Unit)?,
    titleContent: @Composable () -> Unit,
) {
    if (theme.hidden) return
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(Color(ColorUtils.parseColor(android.graphics.Color.WHITE, theme.backgroundColor)))
            .padding(horizontal = 12.dp),
    ) {
        Row(modifier = Modifier.align(Alignment.CenterStart), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (leadingContent != null) leadingContent() else Options(theme.options.leading, clickHandler)
        }
        Box(modifier = Modifier.align(Alignment.Center).padding(horizontal = 56.dp)) { titleContent() }
        Row(modifier = Modifier.align(Alignment.CenterEnd), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (trailingContent != null) trailingContent() else Options(theme.options.trailing, clickHandler)
        }
    }
}

/** The theme's option buttons: each item's title, following its link when clicked. */
@Composable
private fun Options(items: List<NavigationBarOptionsItem>, clickHandler: ProductActionHandler) {
    items.forEach { item ->
        Text(
            text = item.title?.text.orEmpty(),
            color = Color(ColorUtils.parseColor(android.graphics.Color.BLACK, item.title?.textStyle?.textColor)),
            modifier = Modifier.clickable { clickHandler.handleLink(item.link) },
        )
    }
}
