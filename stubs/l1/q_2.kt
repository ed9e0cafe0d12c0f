// Adapter: androidx.compose.ui.text.input.OffsetMapping under its minified name: a is its Identity.
package l1

import androidx.compose.ui.text.input.OffsetMapping

object q_2 {
    @JvmField
    val a: OffsetMapping = OffsetMapping.Identity
}
