package callbacks

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda

/** The placement step of a layout that holds one [placeable]: role 1 places it at the layout's origin. */
class PlaceableAction(private val placeable: Placeable, private val role: Int) :
    Lambda<Unit>(1), Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(0, 0) }
    }
}
