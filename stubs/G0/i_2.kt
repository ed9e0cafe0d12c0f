// Adapter: androidx.compose.ui.graphics.drawscope.Stroke's constructor with its defaults mask, as the
// code calls it under the minified name: i_2(cap, join, width, miter, defaults).
package G0

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

/** Stroke(width, miter, cap, join); a set bit in [defaults] (1 width, 2 miter, 4 cap, 8 join, 16 pathEffect) takes the default. */
fun i_2(cap: Int, join: Int, width: Float, miter: Float, defaults: Int): Stroke = Stroke(
    width = if (defaults and 1 != 0) Stroke.HairlineWidth else width,
    miter = if (defaults and 2 != 0) Stroke.DefaultMiter else miter,
    cap = if (defaults and 4 != 0) Stroke.DefaultCap else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap],
    join = if (defaults and 8 != 0) Stroke.DefaultJoin else listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[join],
)
