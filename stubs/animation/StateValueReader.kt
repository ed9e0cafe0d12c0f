// Adapter: the `{ state.value }` lambda that Compose foundation's selection magnifier hands to the
// magnifier modifier (the Int is the minified constructor's lambda index, unused here).
package animation

import androidx.compose.runtime.State

class StateValueReader(@Suppress("UNUSED_PARAMETER") index: Int, private val state: State<*>) : () -> Any? {
    override fun invoke(): Any? = state.value
}
