package app.border

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

// Kind 0 builds the bottom edge path, kind 1 the top edge path, any other kind measures a layout.
class BorderDrawLambda(
    private val strokeWidth: Float,
    private val kind: Int
) : (Any, Any, Any) -> Any {

    /**
     * Kinds 0 and 1 expect (Path, Size, _). Other kinds expect (MeasureScope, Measurable,
     * Constraints). Wrong argument types throw ClassCastException.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any = when (kind) {
        0 -> {
            val path = p1 as Path
            val size = p2 as Size
            // This is a closed strip from the bottom edge up by strokeWidth. For example, size
            // 100x40 with strokeWidth 2 spans y = 38 to 40.
            path.moveTo(0f, size.height)
            path.lineTo(size.width, size.height)
            path.lineTo(size.width, size.height - strokeWidth)
            path.lineTo(0f, size.height - strokeWidth)
            path.close()
            Unit
        }
        1 -> {
            val path = p1 as Path
            val size = p2 as Size
            // This is a closed strip from the top edge down by strokeWidth.
            path.moveTo(0f, 0f)
            path.lineTo(size.width, 0f)
            path.lineTo(size.width, strokeWidth)
            path.lineTo(0f, strokeWidth)
            path.close()
            Unit
        }
        else -> {
            val scope = p1 as MeasureScope
            val measurable = p2 as Measurable
            val constraints = p3 as Constraints
            // Here strokeWidth is taken as dp and rounded to whole pixels.
            val widthPx = scope.run { strokeWidth.dp.roundToPx() }
            val doubled = widthPx * 2
            // With widthPx 8, doubled is 16. The child may measure up to 16 px taller, the
            // reported height is 16 px less, and the child is placed 8 px up.
            val p = measurable.measure(constraints.offset(0, doubled))
            scope.layout(
                p.width,
                p.height - doubled
            ) {
                p.place(x = 0, y = -widthPx)
            }
        }
    }
}
