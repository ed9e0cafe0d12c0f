// Stand-in for Compose animation-core's Transition as the code reads it under its minified name
// (the real class is final and its state is read through members c() and d): c() is the
// transition's current state, d its target state as a State.
package H

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

class n0_2(val transition: Transition<Any?>) {
    fun c(): Any? = transition.currentState

    val d: State<Any?> = derivedStateOf { transition.targetState }
}
