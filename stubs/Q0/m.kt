// Adapter: top-level functions of Compose UI's PointerEvent.kt under their minified class name: i is
// the change's position change (packed Offset), with or without consumed changes.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package Q0

import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed

object m {
    /** positionChangeInternal(ignoreConsumed): positionChangeIgnoreConsumed() or positionChange(), packed */
    @JvmStatic
    fun i(change: o_2, ignoreConsumed: Boolean): Long =
        (if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()).packedValue
}
