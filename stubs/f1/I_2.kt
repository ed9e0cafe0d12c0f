// Adapter: androidx.compose.ui.text.TextRange under its minified name; a(x, y) compares two ranges.
package f1

import androidx.compose.ui.text.TextRange

typealias I_2 = TextRange

/** x == y */
fun TextRange.Companion.a(x: TextRange, y: TextRange): Boolean = x == y

/** TextRange(x) == TextRange(y), the ranges in their packed form */
fun TextRange.Companion.a(x: Long, y: Long): Boolean = x == y
