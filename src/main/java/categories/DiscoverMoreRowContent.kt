package categories

import androidx.compose.runtime.Composer
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListTheme
import labels.invokeComposable

/**
 * The composable lambda of a category list's discover-more rows (index, row): the row's
 * [columns] category cells, shown without a tap action, under the list's [rows].
 */
class DiscoverMoreRowContent(
    private val columns: Int,
    private val labelTheme: LabelTheme?,
    private val listTheme: ListTheme?,
    private val rows: List<List<Any?>>,
) : Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(index: Any?, row: Any?, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            CategoryCells(columns, row as List<*>, labelTheme, listTheme, null)
        }
    }
}
