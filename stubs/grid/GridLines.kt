// Stand-ins for compose-foundation's lazy grid line measuring (internal to the library), with the
// library's own GridItemSpan: the lines' spans and the constraints of a run of slots.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package grid

import androidx.compose.ui.unit.Constraints

typealias ItemSpan = androidx.compose.foundation.lazy.grid.GridItemSpan

/** A line of the grid: the index of its first item and the spans of its items in order. */
class LineConfiguration(val firstItemIndex: Int, val spans: List<ItemSpan>)

fun interface LineProvider {
    fun getLineConfiguration(lineIndex: Int): LineConfiguration
}

/** The grid's slot sizes along the cross axis, and the constraints of a child over some slots. */
class SlotConstraints(private val slotSizes: IntArray, private val spacing: Int, private val isVertical: Boolean) {
    /** The fixed cross-axis size of [span] slots from [startSlot], spacing included. */
    fun childConstraints(startSlot: Int, span: Int): Constraints {
        var size = 0
        for (slot in startSlot until startSlot + span) size += slotSizes[slot]
        size += spacing * (span - 1)
        return if (isVertical) Constraints.fixedWidth(size) else Constraints.fixedHeight(size)
    }
}
