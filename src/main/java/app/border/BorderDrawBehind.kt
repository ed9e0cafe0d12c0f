/*
 * Draws one vertical line down the full height of the area, at x = 0 for kind 0 or at the right
 * edge for other kinds. applyStartBorder and applyEndBorder pass an instance of it to drawBehind.
 */
package app.border

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

// Kind 0 draws a line along the start edge, any other kind along the end edge.
class BorderDrawBehind(
    private val width: Int,
    private val color: Color,
    private val kind: Int
    ) : (DrawScope) -> Unit{
    override fun invoke(drawScope: DrawScope) {
        if(kind==0){
            // Width is in dp, and multiplying by density gives pixels: width 2 at density 3 is a 6
            // px stroke. The stroke is centred on the edge, so half of it lies outside the bounds.
            val widthPx = drawScope.density * width
            drawScope.drawLine(
                color = color,
                start = Offset(x = 0f, y = 0f),
                end = Offset(x = 0f, y = drawScope.size.height),
                strokeWidth = widthPx,
            )
        }
        else
        { val stroke = drawScope.density * width
            drawScope.drawLine(
                color = color,
                start = Offset(x = drawScope.size.width, y = 0f),
                end = Offset(x = drawScope.size.width, y = drawScope.size.height),
                strokeWidth = stroke,
            )
        }
    }
}
