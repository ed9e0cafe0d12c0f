// Adapter: Compose foundation's BorderStroke(width, color) as the code calls it: stroke(color, width)
// gives the stroke's width (a, a Dp in its Float form) and its brush (b).
package borders

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object BorderStrokes {
    /** A border stroke: [a] its width in dp, [b] its brush. */
    class Stroke(@JvmField val a: Float, @JvmField val b: Brush)

    /** BorderStroke(width.dp, color) */
    @JvmStatic fun stroke(color: Color, width: Float): Stroke = Stroke(width, SolidColor(color))
}
