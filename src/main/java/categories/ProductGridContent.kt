package categories

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme
import lists.ListContentProvider
import productactions.ItemClickAction

/**
 * The content of a themed lazy grid ([kind] 0): one cell per item of [items], drawn by
 * [contentProvider] in [itemModifier] with [listTheme]'s cell spacing around it and [separator]'s
 * line under it; a tap on a cell hands its item to [onItemClicked].
 */
class ProductGridContent(
    private val items: List<*>,
    private val itemModifier: Modifier,
    private val labelTheme: LabelTheme?,
    private val listTheme: ListTheme?,
    private val separator: ListSeparatorTheme?,
    private val contentProvider: ListContentProvider,
    private val onItemClicked: ItemClickAction,
    private val kind: Int,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        when (kind) {
            0 -> scope.items(items.size) { index ->
                val item = items[index]
                val spacing = ((listTheme?.cellSpacing ?: 0f) / 2).dp
                Column(itemModifier.clickable { onItemClicked(item) }.padding(spacing)) {
                    contentProvider.Content(item, labelTheme)
                    if (separator != null) {
                        CategorySeparator(separator)
                    }
                }
            }
            else -> throw IllegalArgumentException("ProductGridContent: no content $kind")
        }
    }
}
