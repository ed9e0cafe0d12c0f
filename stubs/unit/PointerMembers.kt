// Adapter: Compose UI's VelocityTracker under the name the drag code uses, and Velocity's packed
// value (internal to compose-ui-unit): x in the high, y in the low 32 bits.
package unit

import androidx.compose.ui.unit.Velocity

typealias VelocityRecorder = androidx.compose.ui.input.pointer.util.VelocityTracker

val Velocity.packedValue: Long
    get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
