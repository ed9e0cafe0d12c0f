// Adapter: Compose UI's Placeable and its PlacementScope (androidx.compose.ui.layout) under the names the merged
// lambdas use, with placeRelativeWithLayer (default arguments given by a mask) and the placement's frame-of-reference
// step in the static form they call.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.bars

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable

typealias LayoutMeasurable = Placeable

abstract class LayoutScope : Placeable.PlacementScope() {
    companion object {
        /** placeRelativeWithLayer(placeable, x, y, layerBlock = block); the z-index is the default 0. */
        @JvmStatic
        fun placeRelativeWithLayer(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, block: (GraphicsLayerScope) -> Unit, mask: Int) =
            with(scope) { placeable.placeRelativeWithLayer(x, y, 0f, block) }

        /** The scope's step before a placement: it marks the placeable as placed in its frame of reference. */
        @JvmStatic
        fun handlePlacement(scope: Placeable.PlacementScope, placeable: Placeable) =
            Placeable.PlacementScope::class.java.getDeclaredMethod("handleMotionFrameOfReferencePlacement", Placeable::class.java)
                .apply { isAccessible = true }.invoke(scope, placeable)
    }
}
