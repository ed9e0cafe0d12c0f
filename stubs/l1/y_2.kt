// Adapter: androidx.compose.ui.text.input.TextFieldValue under its minified name; a is its
// annotatedString, and a of that AnnotatedString its text.
package l1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

typealias y_2 = TextFieldValue

/** annotatedString */
val y_2.a: AnnotatedString get() = annotatedString

/** AnnotatedString.text */
val AnnotatedString.a: String get() = text
