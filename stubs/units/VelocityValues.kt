// Adapters: Compose UI's Velocity components, IntOffset sums and Constraints under the names the
// code uses.
package units

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity

object VelocityValues {
    fun x(velocity: Velocity): Float = velocity.x

    fun y(velocity: Velocity): Float = velocity.y
}

object IntOffsetMath {
    /** The sum of two IntOffsets given in packed form (x in the high 32 bits, y in the low). */
    fun plus(a: Long, b: Long): IntOffset =
        IntOffset((a shr 32).toInt() + (b shr 32).toInt(), a.toInt() + b.toInt())
}

typealias ConstraintsValue = Constraints

fun ConstraintsValue(constraints: Constraints): Constraints = constraints
