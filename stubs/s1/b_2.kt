// Adapter: androidx.compose.ui.unit.Density under its minified name; E(dp) is Dp.roundToPx().
package s1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

typealias b_2 = Density

/** value.dp.roundToPx() */
fun b_2.E(value: Number): Int = value.toFloat().dp.roundToPx()
