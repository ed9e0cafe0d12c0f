/*
 * Wraps one of five composable calls as a (Composer, Int) function, keeping the arguments in four
 * untyped slots plus a flag and a type code. invoke casts the slots back for its type: 0 is the
 * options alert, 1 the product cell, 2 the selectable icon cell, 3 the blog section, and any other
 * value the themed sheet. The typed constructors fix types 1, 3 and 4. The generic constructor
 * takes the type from the caller and puts a String in the third slot, which is what types 0 and 2
 * read.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.lazy.content.ActionLambda
import app.ui.alerts.AlertHelper
import blog.BlogTagRows.themedSheet
import blogs.BlogCategoryDialog
import com.dorravex.model.config.BlogCategoryTags
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellIconTheme
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.VOptionsSelector
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import widgets.ListWidgets.filterOptionRow as SelectableIconCell

class ThemedCellLambda private constructor(
    private val type: Int,
    private val flag: Boolean,
    private val changed: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any
) : Function2<Composer, Int, Unit> {

    constructor(
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme,
        flag: Boolean,
        callback: Function1<*, *>,
        changed: Int
    ) : this(1, flag, changed, state, options, theme, callback)

    /**
     * The slot types must match the type passed here; otherwise the casts in invoke throw
     * ClassCastException when the lambda is first run.
     */
    constructor(
        first: Any,
        second: Any,
        flag: Boolean,
        text: String,
        fourth: Any,
        changed: Int,
        type: Int
    ) : this(type, flag, changed, first, second, text, fourth)

    /**
     * The arguments are stored in a different order from their parameter order: section, padding,
     * list and theme fill the first to fourth slots.
     */
    constructor(
        section: BlogSectionData,
        flag: Boolean,
        padding: PaddingValues,
        list: List<*>,
        theme: BlogTheme,
        changed: Int
    ) : this(3, flag, changed, section, padding, list, theme)

    /**
     * flag comes first among the parameters but is stored apart; tags, list, sheetState and model
     * fill the first to fourth slots in that order.
     */
    constructor(
        flag: Boolean,
        tags: BlogCategoryTags,
        list: List<*>,
        sheetState: ri.i_2,
        model: BlogCategoryDialog,
        changed: Int
    ) : this(4, flag, changed, tags, list, sheetState, model)

    override fun invoke(composer: Composer, changedFlags: Int): Unit {
        // As in the other wrappers, the captured changed value gets its lowest bit set, and the
        // changedFlags argument is ignored.
        val flags = updateChangedFlags(changed or 1)
        when (type) {
            0 -> {
                AlertHelper.optionsAlert(
                    source = first as VOptionsSelector,
                    selectorDef = second as OptionsSelectorItem,
                    enabled = flag,
                    description = third as String,
                    value = fourth as ActionLambda,
                    composer = composer,
                    changed = flags
                )
            }

            1 -> {
                productCell(
                    first as ProductState,
                    second as ProductCellOptions,
                    third as ProductCellTheme,
                    flag,
                    fourth as Function1<*, *>,
                    composer,
                    flags
                )
            }

            2 -> {
                SelectableIconCell(
                    modifier = first as Modifier,
                    label = second as LabelTheme,
                    selected = flag,
                    selectedIcon = third as String,
                    icon = fourth as ListCellIconTheme,
                    composer = composer,
                    changed = flags
                )
            }

            3 -> {
                BlogSection(
                    first as BlogSectionData,
                    flag,
                    second as PaddingValues,
                    third as List<*>,
                    fourth as BlogTheme,
                    composer,
                    flags
                )
            }

            else -> {
                // Type 4 and any unknown code both reach the sheet, so a wrong type code fails in
                // the casts here rather than being skipped.
                themedSheet(
                    flag,
                    first as BlogCategoryTags,
                    second as List<*>,
                    third as ri.i_2,
                    fourth as BlogCategoryDialog,
                    composer,
                    flags
                )
            }
        }
    }
}
