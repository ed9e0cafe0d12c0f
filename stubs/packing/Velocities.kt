// Adapter: Compose UI's Velocity(x, y) under the name the code uses.
package packing

import androidx.compose.ui.unit.Velocity

object Velocities {
    fun pack(x: Float, y: Float): Velocity = Velocity(x, y)
}
