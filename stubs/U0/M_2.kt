// Adapter: Compose UI's layout scopes under their minified names: M_2 is MeasureScope (B
// isLookingAhead, z layout(width, height, placementBlock)), J_2 Measurable (K measure(constraints)),
// and a placeable's a_4/b are its width/height.
package U0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

typealias M_2 = MeasureScope

typealias J_2 = Measurable

/** isLookingAhead */
fun M_2.B(): Boolean = isLookingAhead

/** layout(width, height) { placementBlock() } */
@Suppress("UNCHECKED_CAST")
fun M_2.z(width: Int, height: Int, placementBlock: Function1<*, *>): MeasureResult =
    layout(width, height) { (placementBlock as Function1<Placeable.PlacementScope, Unit>).invoke(this) }

/** measure(Constraints(constraints)) */
fun J_2.K(constraints: Long): Placeable = measure(Constraints(constraints))

/** width */
val Placeable.a_4: Int get() = width

/** height */
val Placeable.b: Int get() = height
