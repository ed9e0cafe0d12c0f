package ratings

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** The leading [fraction] (0 to 1) of the width, full height: a partly filled rating star's clip. */
class FractionShape(private val fraction: Float) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        if (layoutDirection == LayoutDirection.Rtl) Outline.Rectangle(Rect(size.width * (1 - fraction), 0f, size.width, size.height))
        else Outline.Rectangle(Rect(0f, 0f, size.width * fraction, size.height))
}
