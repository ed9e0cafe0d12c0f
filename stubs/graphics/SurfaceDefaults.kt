// Adapter: Compose's Color.White and RectangleShape under the names the currency picker's list reads.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ColorValues {
    /** Color.White */
    val background: Color = Color.White
}

object Shapes {
    /** RectangleShape */
    @JvmField val defaultShape: Shape = RectangleShape
}
