// Adapter: androidx.compose.foundation.layout.Arrangement.Horizontal under its minified name: a() is the
// spacing (in dp, as a number), g(...) is Density.arrange(totalSize, sizes, layoutDirection, outPositions).
package N

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

typealias i_2 = Arrangement.Horizontal

/** spacing.value */
fun i_2.a(): Float = spacing.value

/** density.arrange(totalSize, sizes, layoutDirection, outPositions) */
fun i_2.g(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
    with(this) { density.arrange(totalSize, sizes, layoutDirection, outPositions) }
}
