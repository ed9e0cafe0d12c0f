// Adapter: members of Compose UI's and foundation's layout types (SubcomposeMeasureScope, Measurable,
// MeasurePolicy, Density, Arrangement.Horizontal) in the form the layout code calls them: packed
// constraints as Long, receivers passed as first arguments, composable content as ComposableLambda.
package unit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import composable.ComposableLambda

/** Density's Int.toDp() with the pixels as argument. */
fun SubcomposeMeasureScope.toDp(px: Int): Dp = with(this) { px.toDp() }

/** SubcomposeMeasureScope.subcompose(slotId) with [content] as the slot's composable. */
fun SubcomposeMeasureScope.subcompose(slotId: Any?, content: ComposableLambda): List<Measurable> =
    subcompose(slotId) { content.invoke(currentComposer, 0) }

/** Measurable.measure(Constraints) with packed constraints. */
fun Measurable.measure(constraints: Long): Placeable = measure(Constraints.fromPacked(constraints))

/** MeasurePolicy's MeasureScope.measure(measurables, constraints) with the scope as first argument. */
fun MeasurePolicy.measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult =
    with(this) { scope.measure(measurables, Constraints.fromPacked(constraints)) }

/** Density's Dp.roundToPx() with the dp value as a Float. */
fun Density.roundToPx(dp: Float): Int = with(this) { dp.dp.roundToPx() }

/** Arrangement.Horizontal.spacing */
fun Arrangement.Horizontal.spacing(): Dp = spacing

/** Arrangement.Horizontal's Density.arrange(totalSize, sizes, layoutDirection, outPositions). */
fun Arrangement.Horizontal.arrange(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
    with(this) { density.arrange(totalSize, sizes, layoutDirection, outPositions) }
