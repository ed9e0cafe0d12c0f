// Stand-in for Compose foundation's selection layout (internal to the library): the selectable the
// dragged handle is in, the selection before the drag, which handle moves, and how the handles
// stand (crossStatus: 1 crossed, 2 not crossed, 3 collapsed).
package layout

import selection.SelectionRange
import text.SelectableInfo

class SelectionLayout(
    val currentInfo: SelectableInfo,
    val previousSelection: SelectionRange?,
    val isStartHandle: Boolean,
    private val crossStatus: Int,
) {
    fun crossStatus(): Int = crossStatus
}
