// Adapter: Compose foundation's border modifier (Modifier.border(width, brush, shape)) under the
// name that the code calls it by; the width is a Dp in its Float form.
package styling

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object StrokeModifiers {
    /** border(width.dp, brush, shape) */
    @JvmStatic fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier =
        modifier.border(width.dp, brush, shape)
}
