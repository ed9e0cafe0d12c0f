package widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellIconTheme
import labels.ThemedLabel
import labels.invokeComposable

/** Rows and lines of the themed lists, in post-compiler form. */
object ListWidgets {

    /**
     * Material's divider: [color], [thickness] and [startIndent] in dp; bit 4 of [default] leaves
     * the thickness at 1 dp, bit 8 the indent at 0.
     */
    @JvmStatic
    fun divider(
        modifier: Modifier?,
        color: Color,
        thickness: Float,
        startIndent: Float,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        invokeComposable(composer) {
            Divider(
                modifier = modifier ?: Modifier,
                color = color,
                thickness = if (default and 4 != 0) 1.dp else thickness.dp,
                startIndent = if (default and 8 != 0) 0.dp else startIndent.dp,
            )
        }
    }

    /**
     * One option of a filter group's list, also the themed cells' selectable icon cell (their callers
     * name the text [selectedIcon]): the text in the [label] theme, then, while [selected], a check
     * mark with the [icon] theme's padding.
     */
    @JvmStatic
    fun filterOptionRow(
        modifier: Modifier,
        label: LabelTheme?,
        selected: Boolean,
        selectedIcon: String,
        icon: ListCellIconTheme?,
        composer: Composer,
        changed: Int,
    ) {
        invokeComposable(composer) {
            Row(modifier, verticalAlignment = Alignment.CenterVertically) {
                ThemedLabel(Modifier.weight(1f), text = selectedIcon, theme = label)
                if (selected) {
                    val padding = icon?.padding
                    Icon(
                        Icons.Filled.Check,
                        contentDescription = null,
                        modifier = Modifier.padding(
                            start = (padding?.left ?: 0).dp,
                            top = (padding?.top ?: 0).dp,
                            end = (padding?.right ?: 0).dp,
                            bottom = (padding?.bottom ?: 0).dp,
                        ),
                    )
                }
            }
        }
    }
}
