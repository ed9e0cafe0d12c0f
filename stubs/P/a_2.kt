// Adapter: androidx.compose.foundation.lazy.grid.GridCells under its minified name; a(density, size, spacing)
// is Density.calculateCrossAxisCellSizes(availableSize, spacing).
package P

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Density

typealias a_2 = GridCells

/** density.calculateCrossAxisCellSizes(availableSize, spacing) */
fun a_2.a(density: Density, availableSize: Int, spacing: Int): List<Int> =
    with(this) { density.calculateCrossAxisCellSizes(availableSize, spacing) }
