// Stand-in for the text library's character breaks: the grapheme boundary before or after an offset
// (the text's start or end when there is none).
package textutil

import java.text.BreakIterator

object TextBreaks {
    @JvmStatic
    fun precedingBreak(offset: Int, text: String): Int {
        val breaks = BreakIterator.getCharacterInstance().apply { setText(text) }
        val at = breaks.preceding(offset.coerceIn(0, text.length))
        return if (at == BreakIterator.DONE) 0 else at
    }

    @JvmStatic
    fun followingBreak(offset: Int, text: String): Int {
        val breaks = BreakIterator.getCharacterInstance().apply { setText(text) }
        val at = breaks.following(offset.coerceIn(0, text.length))
        return if (at == BreakIterator.DONE) text.length else at
    }
}
