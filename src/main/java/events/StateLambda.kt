package events

import androidx.compose.runtime.MutableState

/** A change of [state]; [role] 3 closes a dialog whose shown flag [state] is. */
class StateLambda(private val state: MutableState<*>, private val role: Int) : Function0<Unit> {
    override fun invoke() {
        when (role) {
            3 -> (state as MutableState<Boolean>).value = false
        }
    }
}
