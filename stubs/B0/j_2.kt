// Stand-in for the placement block of a layout modifier under its minified name: it places
// [placeable] at the layout's origin (role 2; mirrored in right-to-left layouts).
package B0

import androidx.compose.ui.layout.Placeable

class j_2(private val placeable: Placeable, private val role: Int) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(0, 0) }
    }
}
