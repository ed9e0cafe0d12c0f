/*
 * Supplies the content for one lazy-list item of an option selector. The item index picks a value
 * from the non-null option values, and AlertHelper.OptionValueCell draws it with its selected and
 * disabled states and a select action. Composition is skipped when the flags show nothing changed.
 */
package app.ui.callbacks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.alerts.AlertHelper
import app.ui.optionselect.OptionSelectHandler
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.OptionDisplayType
import com.dorravex.model.vlayout.VOptionsSelector

class OptionValueItemContent(
    private val item: OptionsSelectorItem,
    private val spacing: Float,
    private val selectedValue: String?,
    private val selector: VOptionsSelector,
    private val onSelect: OptionSelectHandler,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Record whether the index changed when the caller left it unknown.
        if ((changed and 0x70) == 0) {
            // 32 marks the index as changed and 16 as unchanged; for example, changed 0 with an
            // unchanged index gives dirty 16.
            dirty = changed or (if (composer.changed(index)) 32 else 16)
        }
        // Skips only when the masked flags equal 144 (bits 16 and 128 set, force bit 0 clear)
        // while the composer is skipping. Dirty 16 from the example masks to 16, so the cell is
        // still composed.
        if ((dirty and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val optionValue = item.optionValues.filterNotNull()[index]
            val outer = androidx.compose.foundation.layout.c_2.t(
                androidx.compose.foundation.layout.c_2.r(Modifier, spacing + 5f)
            )
            val isSelected = optionValue.valueName == selectedValue
            val isDisabled = !optionValue.isInStock
            val variationState = item.optionDisplayDetails.getValue(optionValue.valueName) as ProductVariationState?
            val optionName = optionValue.valueName
            // Falls back to OptionDisplayType.Text when the selector reports no type for this
            // option.
            val rowType = selector.findOptionsSelectorType(item.optionIdentifier) ?: OptionDisplayType.Text
            AlertHelper.OptionValueCell(
                outer, selector, optionName, isSelected, isDisabled, rowType, variationState, OptionValueSelectAction(optionValue, selector, onSelect, 1), composer, 0x200040
            )
        }
    }
}
