package brands

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * Flips the Boolean held in [state] (a field's show/hide toggle: role 7, the password field's eye
 * icon).
 */
class ToggleAction(private val state: MutableState<Any?>, private val role: Int) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        state.value = !(state.value as Boolean)
    }
}
