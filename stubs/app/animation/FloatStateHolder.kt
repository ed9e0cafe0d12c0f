// Stand-in for a Compose holder of an animated float: the values collected from a flow go into its
// snapshot state (Compose's MutableFloatState), which the drawing reads.
package app.animation

import androidx.compose.runtime.MutableFloatState

class FloatStateHolder(val floatState: FloatValue) {
    class FloatValue(val state: MutableFloatState) {
        fun setFloat(value: Float) {
            state.floatValue = value
        }
    }
}
