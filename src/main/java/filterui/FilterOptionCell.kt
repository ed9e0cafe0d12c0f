package filterui

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.border.applyBorder
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ListCellIconTheme
import com.dorravex.model.theme.base.LabelTheme
import label.padding
import labels.ThemedLabel

/**
 * A value cell of the filter screen's detail list: the value's [title] in the cell [label] style
 * and, while the value is [isSelected], a tick at the end with the cell's [icon] padding. [extraBorder], when
 * given, is drawn around the cell as well (the cell before the last of an odd count, which has no
 * neighbour below it).
 */
@Composable
fun FilterOptionCell(
    modifier: Modifier,
    label: LabelTheme?,
    isSelected: Boolean,
    title: String,
    icon: ListCellIconTheme?,
    extraBorder: BorderStyle?,
) {
    Row(modifier.applyBorder(extraBorder).padding(label?.padding), verticalAlignment = Alignment.CenterVertically) {
        ThemedLabel(Modifier.weight(1f), text = title, theme = label?.copy(padding = com.dorravex.model.theme.base.Padding.empty))
        if (isSelected) {
            Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.padding(icon?.padding))
        }
    }
}
