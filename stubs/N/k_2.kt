// Adapter: androidx.compose.foundation.layout.Arrangement.Vertical under its minified name: a() is the
// spacing (in dp, as a number), b(...) is Density.arrange(totalSize, sizes, outPositions).
package N

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density

typealias k_2 = Arrangement.Vertical

/** spacing.value */
fun k_2.a(): Float = spacing.value

/** density.arrange(totalSize, sizes, outPositions) */
fun k_2.b(density: Density, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
    with(this) { density.arrange(totalSize, sizes, outPositions) }
}
