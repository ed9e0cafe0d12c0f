// Adapter: foundation's RowScope under its minified name: b is Modifier.weight(weight, fill).
package N

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

typealias d0 = RowScope

/** modifier.weight(weight, fill) */
fun d0.b(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }
