/*
 * Acts as a zero-argument callback over one MutableState, with kind choosing the action: kinds 0,
 * 1, 3 and 4 set it to false, kind 2 returns it as a nullable ContentState, and any other kind
 * flips a Boolean.
 */
package app.zenmetix

import content.ContentState
import kotlin.jvm.internal.r_2
import androidx.compose.runtime.MutableState

/** Zero-argument callback that clears, reads or flips [state] depending on [kind]. */
class StateToggleFunction0(
    val state: MutableState<Any?>,
    val kind: Int,
) : r_2(0),
    Function0<Any?> {

    override operator fun invoke(): Any? = when (kind) {
        0 -> {
            state.value = false
            Unit
        }
        1 -> {
            state.value = false
            Unit
        }
        2 -> state.value as ContentState?
        3 -> {
            state.value = false
            Unit
        }
        4 -> {
            state.value = false
            Unit
        }
        else -> {
            // Throws if the stored value is null or not a Boolean.
            state.value = !(state.value as Boolean)
            Unit
        }
    }
}
