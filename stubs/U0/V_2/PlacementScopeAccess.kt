// Adapter: Placeable.PlacementScope's static accessor of its private
// handleMotionFrameOfReferencePlacement, as the code calls it: U0.V_2.a(scope, placeable). The
// scope's minified name U0.V_2 is a typealias (stubs/U0/V_2.kt), which Kotlin gives no static
// members, so the call is served by the functions of this package of the same name.
@file:Suppress("PACKAGE_CONFLICTS_WITH_CLASSIFIER", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package U0.V_2

import androidx.compose.ui.layout.Placeable

/** scope.handleMotionFrameOfReferencePlacement(placeable) */
fun a(scope: Placeable.PlacementScope, placeable: W0.Coordinator) = a(scope, placeable.coordinator)

/** scope.handleMotionFrameOfReferencePlacement(placeable) */
fun a(scope: Placeable.PlacementScope, placeable: Placeable) {
    Placeable.PlacementScope::class.java.getDeclaredMethod("handleMotionFrameOfReferencePlacement", Placeable::class.java)
        .apply { isAccessible = true }.invoke(scope, placeable)
}
