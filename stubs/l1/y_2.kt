// Adapter: androidx.compose.ui.text.input.TextFieldValue under its minified name; a is its
// annotatedString, and a of that AnnotatedString its text.
package l1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

typealias y_2 = TextFieldValue

/** annotatedString */
val y_2.a: AnnotatedString get() = annotatedString

/** AnnotatedString.text */
val AnnotatedString.a: String get() = text

/** selection */
val y_2.b: androidx.compose.ui.text.TextRange get() = selection

/** value.copy(annotatedString, selection), the composition (default mask 4) kept as it is. */
fun androidx.compose.ui.text.input.TextFieldValue.Companion.a(value: y_2, text: AnnotatedString, selection: androidx.compose.ui.text.TextRange, defaults: Int): y_2 =
    value.copy(text, selection)

/**
 * TextFieldValue(text, selection, composition) as compiled code builds it: the selection packed as
 * TextRange's long (start in the high half, end in the low), then the defaults mask (bit 1 the
 * selection's default TextRange.Zero, bit 2 no composition).
 */
fun y_2(text: String, selection: Long, default: Int): y_2 =
    TextFieldValue(text, if (default and 2 != 0) TextRange.Zero else TextRange((selection shr 32).toInt(), selection.toInt()))
