/*
 * Draws every non-null option value of one selector item inside a flow row, with one
 * AlertHelper.OptionValueCell per value in list order. A value counts as selected when its name
 * equals selectedValue and as disabled when it is not in stock.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.alerts.AlertHelper
import app.ui.optionselect.OptionSelectHandler
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.OptionDisplayType
import com.dorravex.model.vlayout.VOptionsSelector

class OptionValueRowContent(
    private val item: OptionsSelectorItem,
    private val spacing: Float,
    private val selectedValue: String?,
    private val selector: VOptionsSelector,
    private val onSelect: OptionSelectHandler,
) : Function3<FlowRowScope, Composer, Int, Unit> {

    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: jump over this group.
        if ((changed and 0x51) == 16 && composer.skipping) {
            // With changed 16 the mask gives 16 and the group is skipped; 17, with the force bit
            // set, gives 17 and recomposes.
            composer.skipToGroupEnd()
        } else {
            for (value in item.optionValues.filterNotNull()) {
                val outer = androidx.compose.foundation.layout.c_2.t(
                    androidx.compose.foundation.layout.c_2.r(Modifier, spacing + 5f)
                )
                val isSelected = value.valueName == selectedValue
                val isDisabled = !value.isInStock
                val variationState = item.optionDisplayDetails.getValue(value.valueName) as ProductVariationState?
                val optionName = value.valueName
                // The display-type lookup runs for each value even though it depends only on the
                // item, and it falls back to Text.
                val rowType = selector.findOptionsSelectorType(item.optionIdentifier) ?: OptionDisplayType.Text
                // The action is built with kind 0 here, where the lazy-item variant uses 1, so the
                // two containers create differently tagged select actions.
                AlertHelper.OptionValueCell(
                    outer, selector, optionName, isSelected, isDisabled, rowType, variationState, OptionValueSelectAction(value, selector, onSelect, 0), composer, 0x200040
                )
            }
        }
    }
}
