package app.ui.callbacks

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.optionselect.OptionSelectHandler
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.vlayout.VOptionsSelector

/**
 * The value cells of one option of a grid options selector, inside its wrapping row, as
 * [OptionValueRowContent] draws them: a cell for each value of [item], sized from [width] (in dp),
 * the value named [selectedValue] selected; a tapped value goes to [onSelect].
 */
@Composable
fun FlowRowScope.SelectorCell(
    item: OptionsSelectorItem,
    width: Float,
    selectedValue: String?,
    selector: VOptionsSelector,
    onSelect: OptionSelectHandler,
) = OptionValueRowContent(item, width, selectedValue, selector, onSelect).invoke(this, currentComposer, 0)
