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

/** Constraints.maxHeight read from packed constraints. */
fun Constraints.Companion.maxHeight(value: Long): Int = Constraints(value).maxHeight

/** Constraints.copy(minWidth, maxWidth, minHeight, maxHeight) of packed constraints; [defaults] bit n keeps parameter n. */
fun Constraints.Companion.copy(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Constraints {
    val constraints = Constraints(value)
    return constraints.copy(
        minWidth = if (defaults and 1 != 0) constraints.minWidth else minWidth,
        maxWidth = if (defaults and 2 != 0) constraints.maxWidth else maxWidth,
        minHeight = if (defaults and 4 != 0) constraints.minHeight else minHeight,
        maxHeight = if (defaults and 8 != 0) constraints.maxHeight else maxHeight,
    )
}

/** Density's Int.toDp() called with the pixels as argument. */
fun Density.toDp(px: Int): Dp = with(this) { px.toDp() }

/** compose-ui-unit's IntOffset and IntSize, as compose2's ContentLambda names them. */
typealias PositionValue = androidx.compose.ui.unit.IntOffset
typealias SizeValue = androidx.compose.ui.unit.IntSize
