/*
 * Draws a full-width horizontal divider styled by a ListSeparatorTheme, inset by the theme's
 * padding.
 */
package common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import colors.ColorUtils
import com.dorravex.model.theme.base.ListSeparatorTheme
import label.padding

/** A line across the list in the theme's colour and width (dp, 1 by default). */
@Composable
fun ListSeparator(separatorTheme: ListSeparatorTheme, modifier: Modifier = Modifier) {
    // Padding comes before fillMaxWidth, so the line fills only the width left inside the theme's
    // padding; a null width draws 1 dp.
    HorizontalDivider(
        modifier = modifier.padding(separatorTheme.padding).fillMaxWidth(),
        thickness = (separatorTheme.width ?: 1).dp,
        color = Color(ColorUtils.parseColor(0xFFDDDDDD.toInt(), separatorTheme.color)),
    )
}
