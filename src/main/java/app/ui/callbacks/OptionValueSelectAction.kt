package app.ui.callbacks

import app.ui.optionselect.OptionSelectHandler
import com.dorravex.model.shared.OptionsSelectorItemValue
import com.dorravex.model.vlayout.VOptionsSelector

/**
 * The tap on one option value cell of an options selector: hands the value's name to [onSelect].
 * [kind] tells which variant of the selector drew the cell (0 the wrapping flow row, 1 the lazy
 * row); both select the same way.
 */
class OptionValueSelectAction(
    val value: OptionsSelectorItemValue,
    val selector: VOptionsSelector,
    val onSelect: OptionSelectHandler,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onSelect(value.valueName)
    }
}
