package app.ui.callbacks

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * A tap on one quantity of the quantity menu: [quantity] becomes the [selected] one, goes to
 * [onSelect], and the menu ([expanded]) closes.
 */
class QuantityOptionClick(
    private val selected: MutableIntState,
    private val quantity: Int,
    private val onSelect: (Int) -> Unit,
    private val expanded: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        selected.intValue = quantity
        onSelect(quantity)
        (expanded as MutableState<Boolean>).value = false
    }
}
