@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
// Adapter: foundation's prepared text field selection (TextFieldPreparedSelection: a value, its
// offset mapping, layout and selection state) under its minified name; f is its selection, g its text.
package a0

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

typealias H_2 = TextFieldPreparedSelection

/** selection */
val H_2.f: TextRange get() = this.selection

/** annotatedString */
val H_2.g: AnnotatedString get() = this.annotatedString
