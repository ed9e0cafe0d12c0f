// Stand-in, under its minified name, for a word iterator over a text: e its word BreakIterator, b
// checks that an offset lies in the text.
package D8

import java.text.BreakIterator
import java.util.Locale

class p_2(private val text: CharSequence, locale: Locale = Locale.getDefault()) {
    @JvmField val e: Any = BreakIterator.getWordInstance(locale).also { it.setText(text.toString()) }

    fun b(offset: Int) {
        require(offset in 0..text.length) { "Invalid offset: $offset. Valid range is [0 , ${text.length}]" }
    }
}
