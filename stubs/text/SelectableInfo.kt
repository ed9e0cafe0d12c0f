// Stand-in for Compose foundation's selectable info (internal to the library): one selectable text,
// the raw offsets of the start and end handles in it, and its laid-out text.
package text

import selection.SelectionAnchor
import textlayout.LayoutResult

class SelectableInfo(
    val selectableId: Long,
    val startOffset: Int,
    val endOffset: Int,
    val layoutResult: LayoutResult,
) {
    fun anchorFor(offset: Int): SelectionAnchor = SelectionAnchor(offset, selectableId)
}
