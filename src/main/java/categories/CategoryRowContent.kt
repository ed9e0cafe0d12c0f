package categories

import androidx.compose.runtime.Composer
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme
import labels.invokeComposable
import productactions.ItemClickAction

/**
 * The composable lambda of a category list's rows (index, row): the row's [columns] category
 * cells, each opening its category through [onItemClicked], and [separator]'s line after every
 * row of [rows] but the last.
 */
class CategoryRowContent(
    private val columns: Int,
    private val labelTheme: LabelTheme?,
    private val listTheme: ListTheme?,
    private val onItemClicked: ItemClickAction,
    private val separator: ListSeparatorTheme?,
    private val rows: List<List<Any?>>,
) : Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(index: Any?, row: Any?, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            CategoryCells(columns, row as List<*>, labelTheme, listTheme) { category: Category -> onItemClicked(category) }
            if (separator != null && (index as Int) < rows.lastIndex) {
                CategorySeparator(separator)
            }
        }
    }
}
