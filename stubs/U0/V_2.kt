// Adapter: Compose UI's Placeable.PlacementScope under its minified name; the companion-style a(scope,
// placeable) is its private handleMotionFrameOfReferencePlacement, reached by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package U0

import androidx.compose.ui.layout.Placeable

object V_2 {
    /** scope.handleMotionFrameOfReferencePlacement(placeable) */
    @JvmStatic
    fun a(scope: Placeable.PlacementScope, placeable: W0.Coordinator) = a(scope, placeable.coordinator)

    /** scope.handleMotionFrameOfReferencePlacement(placeable) */
    @JvmStatic
    fun a(scope: Placeable.PlacementScope, placeable: Placeable) {
        Placeable.PlacementScope::class.java.getDeclaredMethod("handleMotionFrameOfReferencePlacement", Placeable::class.java)
            .apply { isAccessible = true }.invoke(scope, placeable)
    }
}
