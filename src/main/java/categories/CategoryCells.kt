/*
 * Draws one row of a category grid and the line that may follow it. CategoryCells always lays out
 * [columns] equal-width slots and fills slots past the row's end with empty spacers, so a short
 * last row stays aligned with the full rows above it. Each filled slot shows a square, cropped
 * image over a themed label. A filled slot takes taps only when a click handler is given.
 * CategorySeparator draws a full-width bar whose thickness, colour and insets come from the
 * separator theme, with defaults for missing values.
 */
package categories

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import colors.ColorUtils
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme
import images.RemoteImage
import labels.ThemedLabel

/**
 * One row of a category grid: [columns] equal cells, each a category of [row] (its image over its
 * name in [labelTheme]), [listTheme]'s cell spacing apart; cells past the row's end stay empty.
 * With [onClick] a cell opens its category.
 */
@Composable
internal fun CategoryCells(
    columns: Int,
    row: List<*>,
    labelTheme: LabelTheme?,
    listTheme: ListTheme?,
    onClick: ((Category) -> Unit)?,
) {
    // A missing cellSpacing gives 0dp. Half the spacing pads the row above and below, and the full
    // spacing goes between cells: cellSpacing 8 gives 4dp top, 4dp bottom and 8dp between cells.
    val spacing = (listTheme?.cellSpacing ?: 0f).dp
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = spacing / 2),
        horizontalArrangement = Arrangement.spacedBy(spacing),
    ) {
        // The loop runs to columns, not to the row's size, so a 2-item row in a 3-column grid
        // still gets three slots.
        for (column in 0 until columns) {
            val category = row.getOrNull(column) as Category?
            if (category == null) {
                // The spacer has the same weight as a filled cell, so the empty slot takes a full
                // column's width.
                Spacer(Modifier.weight(1f))
            } else {
                // With no handler, no clickable modifier is added, so the cell takes no taps.
                val cell = if (onClick != null) Modifier.weight(1f).clickable { onClick(category) } else Modifier.weight(1f)
                Column(cell, horizontalAlignment = Alignment.CenterHorizontally) {
                    RemoteImage(
                        modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                        url = category.image?.url,
                        contentScale = ContentScale.Crop,
                    )
                    ThemedLabel(text = category.name, theme = labelTheme)
                }
            }
        }
    }
}

/** The line between two rows: [separator]'s colour (light grey by default), width in dp (1) and padding. */
@Composable
internal fun CategorySeparator(separator: ListSeparatorTheme) {
    // Each side of a missing padding falls back to 0dp, and a missing width falls back to 1dp.
    val padding = separator.padding
    Box(
        Modifier
            .fillMaxWidth()
            .padding(
                start = (padding?.left ?: 0).dp,
                top = (padding?.top ?: 0).dp,
                end = (padding?.right ?: 0).dp,
                bottom = (padding?.bottom ?: 0).dp,
            )
            .height((separator.width ?: 1).dp)
            .background(Color(ColorUtils.parseColor(0xFFE0E0E0.toInt(), separator.color))),
    )
}
