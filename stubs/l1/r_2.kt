// Adapter: androidx.compose.ui.text.input.OffsetMapping under its minified name: d is
// transformedToOriginal.
package l1

import androidx.compose.ui.text.input.OffsetMapping

typealias r_2 = OffsetMapping

/** transformedToOriginal(offset) */
fun r_2.d(offset: Int): Int = transformedToOriginal(offset)
