// Adapter: compose-foundation-layout's WindowInsets under the name the scaffold code uses, its
// getLeft/getRight/getBottom, its padding values (asPaddingValues(density)) and PaddingValues(start,
// top, end, bottom) with the side paddings in their Float (dp) form.
package insets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

typealias ScreenInsets = WindowInsets

/** getLeft(density, layoutDirection) */
fun WindowInsets.left(density: Density, layoutDirection: LayoutDirection): Int = getLeft(density, layoutDirection)

/** getRight(density, layoutDirection) */
fun WindowInsets.right(density: Density, layoutDirection: LayoutDirection): Int = getRight(density, layoutDirection)

/** getBottom(density) */
fun WindowInsets.bottom(density: Density): Int = getBottom(density)

/** insets.asPaddingValues(density), with its top and bottom as [top] and [bottom]. */
class InsetsPadding(insets: WindowInsets, density: Density) : PaddingValues by insets.asPaddingValues(density) {
    fun top(): Dp = calculateTopPadding()

    fun bottom(): Dp = calculateBottomPadding()
}

/** PaddingValues(start.dp, top, end.dp, bottom) */
fun Padding(start: Float, top: Dp, end: Float, bottom: Dp): PaddingValues = PaddingValues(start.dp, top, end.dp, bottom)
