// Adapter: androidx.compose.foundation.layout's padding functions (PaddingKt, IntrinsicKt) under
// the minified class name that the code calls them by. Dp values are in their Float form; an int
// mask, where given, marks the arguments that take their defaults (0.dp). d/e are
// calculateEndPadding/calculateStartPadding, f height(IntrinsicSize), i–n the padding overloads, p
// width(IntrinsicSize.Max).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

object a_2 {
    /** paddingValues.calculateEndPadding(layoutDirection), in dp */
    @JvmStatic fun d(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateEndPadding(layoutDirection).value

    /** paddingValues.calculateStartPadding(layoutDirection), in dp */
    @JvmStatic fun e(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateStartPadding(layoutDirection).value

    /** height(IntrinsicSize.entries[size]): 0 Min, 1 Max */
    @JvmStatic fun f(modifier: Modifier, size: Int): Modifier = modifier.height(IntrinsicSize.entries[size])

    /** padding(paddingValues) */
    @JvmStatic fun i(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** padding(all.dp) */
    @JvmStatic fun j(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)

    /** padding(horizontal.dp, vertical.dp) */
    @JvmStatic fun k(modifier: Modifier, horizontal: Number, vertical: Number): Modifier =
        modifier.padding(horizontal.toFloat().dp, vertical.toFloat().dp)

    /** padding(horizontal, vertical) with defaults (1 horizontal, 2 vertical) */
    @JvmStatic fun l(modifier: Modifier, horizontal: Number, vertical: Number, defaults: Int): Modifier =
        modifier.padding(
            horizontal = if (defaults and 1 != 0) 0.dp else horizontal.toFloat().dp,
            vertical = if (defaults and 2 != 0) 0.dp else vertical.toFloat().dp,
        )

    /** padding(start.dp, top.dp, end.dp, bottom.dp) */
    @JvmStatic fun m(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number): Modifier =
        modifier.padding(start.toFloat().dp, top.toFloat().dp, end.toFloat().dp, bottom.toFloat().dp)

    /** padding(start, top, end, bottom) with defaults (1 start, 2 top, 4 end, 8 bottom) */
    @JvmStatic fun n(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, defaults: Int): Modifier =
        modifier.padding(
            start = if (defaults and 1 != 0) 0.dp else start.toFloat().dp,
            top = if (defaults and 2 != 0) 0.dp else top.toFloat().dp,
            end = if (defaults and 4 != 0) 0.dp else end.toFloat().dp,
            bottom = if (defaults and 8 != 0) 0.dp else bottom.toFloat().dp,
        )

    /** width(IntrinsicSize.Max) */
    @JvmStatic fun p(modifier: Modifier): Modifier = modifier.width(IntrinsicSize.Max)
}
