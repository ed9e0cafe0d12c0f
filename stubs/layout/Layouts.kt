// Adapter: Compose UI's Measurable, MeasureResult, MeasurePolicy and MeasureScope.layout under the
// names the layout code uses.
package layout

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

typealias MeasurableItem = androidx.compose.ui.layout.Measurable

typealias LayoutResult = MeasureResult

typealias LayoutPolicy = androidx.compose.ui.layout.MeasurePolicy

object Layouts {
    /** MeasureScope.layout(width, height) { placementBlock(this) } */
    @JvmStatic
    fun layout(scope: MeasureScope, width: Int, height: Int, placementBlock: (Placeable.PlacementScope) -> Unit): MeasureResult =
        scope.layout(width, height) { placementBlock(this) }
}
