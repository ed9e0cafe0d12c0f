// Adapter: compose-ui-unit's IntSize and IntOffset arithmetic under the names the merged lambdas use.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unit

import androidx.compose.ui.unit.IntOffset

typealias IntSizeValue = androidx.compose.ui.unit.IntSize

object IntOffsets {
    /** IntOffset.plus: [packed] (an offset's packed x and y) plus [offset]. */
    @JvmStatic
    fun plus(packed: Long, offset: IntOffset): IntOffset = IntOffset(packed) + offset
}
