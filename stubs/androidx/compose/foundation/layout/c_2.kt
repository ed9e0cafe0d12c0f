// Adapter: androidx.compose.foundation.layout's size modifiers (SizeKt) under the minified class
// name that the code calls them by. Sizes are Dp values in their Float form; an int mask, where
// given, marks the arguments that take their defaults ($default form). The letters follow SizeKt's
// functions in alphabetical order: b fillMaxHeight, c the whole fillMaxSize modifier, d
// fillMaxWidth, f height, g heightIn, h heightIn with defaults, n size, r width, s widthIn with
// defaults, t wrapContentHeight, v wrapContentSize with defaults.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    /** Modifier.fillMaxSize() */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    /** fillMaxHeight(fraction) */
    @JvmStatic fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** fillMaxWidth(fraction) */
    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height(height.dp) */
    @JvmStatic fun f(modifier: Modifier, height: Number): Modifier = modifier.height(height.toFloat().dp)

    /** heightIn(min.dp, max.dp) */
    @JvmStatic fun g(modifier: Modifier, min: Number, max: Number): Modifier =
        modifier.heightIn(min.toFloat().dp, max.toFloat().dp)

    /** heightIn(min, max) with defaults (1 min, 2 max: Dp.Unspecified) */
    @JvmStatic fun h(modifier: Modifier, min: Number, max: Number, defaults: Int): Modifier =
        modifier.heightIn(dpOrUnspecified(min, defaults and 1), dpOrUnspecified(max, defaults and 2))

    /** size(size.dp) */
    @JvmStatic fun n(modifier: Modifier, size: Number): Modifier = modifier.size(size.toFloat().dp)

    /** width(width.dp) */
    @JvmStatic fun r(modifier: Modifier, width: Number): Modifier = modifier.width(width.toFloat().dp)

    /** widthIn(min, max) with defaults (1 min, 2 max: Dp.Unspecified) */
    @JvmStatic fun s(modifier: Modifier, min: Number, max: Number, defaults: Int): Modifier =
        modifier.widthIn(dpOrUnspecified(min, defaults and 1), dpOrUnspecified(max, defaults and 2))

    /** wrapContentHeight() */
    @JvmStatic fun t(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /** wrapContentSize(align, unbounded = false) with defaults (1 align: Alignment.Center) */
    @JvmStatic fun v(modifier: Modifier, align: Alignment?, defaults: Int): Modifier =
        modifier.wrapContentSize(if (defaults and 1 != 0 || align == null) Alignment.Center else align)

    private fun dpOrUnspecified(value: Number, defaulted: Int): Dp =
        if (defaulted != 0) Dp.Unspecified else value.toFloat().dp
}
