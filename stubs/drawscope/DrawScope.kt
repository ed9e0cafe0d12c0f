// Adapter: Compose UI's DrawScope.drawPath(path, brush, alpha, style, colorFilter, blendMode) in the static form with
// a mask of defaulted arguments (bit 2 alpha, bit 3 style; colour filter and blend mode always take their defaults).
package drawscope

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object DrawScope {
    @JvmStatic
    fun drawPath(scope: androidx.compose.ui.graphics.drawscope.DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) =
        scope.drawPath(path, brush, if (mask and 4 != 0) 1f else alpha, if (mask and 8 != 0 || style == null) Fill else style)
}
