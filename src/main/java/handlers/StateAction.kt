package handlers

import androidx.compose.runtime.MutableState

/** A tap on a drop-down's field: [kind] 23 opens or closes it, any other kind (24) closes it. */
class StateAction(private val expanded: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        expanded.value = if (kind == 23) !expanded.value else false
    }
}
