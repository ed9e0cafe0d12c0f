// Adapter: compose-ui-unit's Constraints, Density and LayoutDirection under the names the layout code uses
// (unit.SizeConstraints, unit.ScreenDensity, unit.Direction), plus the members it calls on them.
package unit

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import unit.packed.packedLong

typealias SizeConstraints = Constraints

typealias ScreenDensity = Density

typealias Direction = LayoutDirection

/** The packed form of the constraints (Constraints.value, internal to compose-ui-unit). */
val SizeConstraints.value: Long
    get() = packedLong()

/** Constraints.maxWidth read from packed constraints. */
fun Constraints.Companion.maxWidth(value: Long): Int = Constraints(value).maxWidth

/** Density's Dp.roundToPx() called with the Dp as argument. */
fun Density.roundToPx(dp: Dp): Int = with(this) { dp.roundToPx() }
