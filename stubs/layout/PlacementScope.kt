// Adapter: the static form of Compose UI's Placeable.PlacementScope members, as the code calls them
// (PlacementScope.place(scope, placeable, x, y) hands on to scope's placeable.place(x, y)). The
// type itself is imported from androidx.compose.ui.layout.Placeable.
package layout

import androidx.compose.ui.layout.Placeable

/** PlacementScope's members called with the scope first. */
object PlacementScopeCalls {
    /** placeable.place(x, y) in scope */
    @JvmStatic
    fun place(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.place(x, y) }
}

/** PlacementScope's static members under the type's own name. */
@JvmField
val PlacementScope = PlacementScopeCalls
