package toggles

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A switch whose truth lives elsewhere (a preference, a view model): [currentState] reads that
 * source, and [displayedState] is what the switch shows. A tap resets the shown value to the
 * source's before the change is requested, so the switch moves only once the source changes.
 */
class ToggleController(private val source: () -> Boolean) {
    val displayedState: MutableState<Boolean> = mutableStateOf(source())

    /** The value the source holds now. */
    fun currentState(): Boolean = source()

    /** Shows the source's value again (after the source changed). */
    fun refresh() {
        displayedState.value = source()
    }
}
