// Adapter: Compose UI's Offset operations on the packed (Long) form that the code passes around.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package geometry

import androidx.compose.ui.geometry.Offset

object Offsets {
    fun x(packed: Long): Float = Offset(packed).x

    fun y(packed: Long): Float = Offset(packed).y

    /** Offset.times(factor), packed. */
    fun times(packed: Long, factor: Float): Long = (Offset(packed) * factor).packedValue

    /**
     * Offset.copy with one component given: [mask] 1 keeps x and sets y to [value], 2 keeps y and
     * sets x to [value].
     */
    fun copy(value: Float, mask: Int, packed: Long): Long {
        val offset = Offset(packed)
        return if (mask == 1) Offset(offset.x, value).packedValue else Offset(value, offset.y).packedValue
    }
}
