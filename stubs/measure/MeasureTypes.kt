// Adapter: Compose UI's Measurable, Placeable and MeasureScope.layout (androidx.compose.ui.layout) under
// the names the scaffold's measure policy uses; LayoutMeasurer is MeasurePolicy.
package measure

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

typealias MeasureTarget = androidx.compose.ui.layout.Measurable
typealias PlacedItem = Placeable

object MeasureResults {
    /** scope.layout(width, height) { placement(this) } */
    @JvmStatic
    fun layout(scope: MeasureScope, width: Int, height: Int, placement: Function1<Placeable.PlacementScope, Unit>): MeasureResult =
        scope.layout(width, height) { placement(this) }
}

/** Compose's MeasurePolicy, under the name the app's restarts give it. */
typealias LayoutMeasurer = androidx.compose.ui.layout.MeasurePolicy
