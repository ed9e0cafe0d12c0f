// Stand-in for Compose foundation's text selection types (internal to the library): an anchor is
// an offset in one selectable, a range runs from its start anchor to its end anchor (crossed when
// the start handle sits after the end one), and an adjuster turns a selection layout into a range.
package selection

import java.text.BreakIterator
import layout.SelectionLayout

data class SelectionAnchor(val offset: Int, val selectableId: Long)

data class SelectionRange(val start: SelectionAnchor, val end: SelectionAnchor, val handlesCrossed: Boolean)

fun interface SelectionAdjuster {
    fun adjust(layout: SelectionLayout): SelectionRange
}

object BoundaryFunctions {
    /** The word of [text] around an offset: its start offset as first and its end offset as last. */
    @JvmField
    val word: (String, Int) -> IntRange = { text, offset ->
        val words = BreakIterator.getWordInstance().apply { setText(text) }
        val at = offset.coerceIn(0, text.length)
        val start = if (words.isBoundary(at)) at else words.preceding(at)
        val end = words.following((at - 1).coerceAtLeast(0)).let { if (it == BreakIterator.DONE) text.length else it }
        start.coerceAtLeast(0)..maxOf(start, end)
    }
}
