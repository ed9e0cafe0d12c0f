package input

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The option picked in an option list ([selected], null for none yet). */
class InputState(initial: Any? = null) {
    var selected by mutableStateOf(initial)
}

/** One of the three input actions handed to the store password screen; which is which, no file says. */
class InputAction
