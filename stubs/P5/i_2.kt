// Adapter: Compose UI's shadow modifier (androidx.compose.ui.draw.shadow) under the minified class
// name that the code calls it by. The elevation is a Dp in its Float form; the int mask marks the
// arguments that take their defaults (2 shape: RectangleShape; clip and colours always default).
package P5

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object i_2 {
    /** shadow(elevation.dp, shape); an elevation that is not above 0 (NaN included) draws no shadow */
    @JvmStatic fun H(modifier: Modifier, elevation: Float, shape: Shape?, defaults: Int): Modifier =
        modifier.shadow(elevation.dp, if (defaults and 2 != 0 || shape == null) RectangleShape else shape)
}
