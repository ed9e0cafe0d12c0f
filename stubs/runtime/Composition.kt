// Adapter: the Compose runtime's ControlledComposition under its minified name; onStateChanged(state) is
// recordWriteOf (a state object changed outside the composition invalidates the scopes that read it).
package runtime

import androidx.compose.runtime.ControlledComposition

class Composition(private val composition: ControlledComposition) {
    fun onStateChanged(state: Any?) {
        if (state != null) composition.recordWriteOf(state)
    }
}
