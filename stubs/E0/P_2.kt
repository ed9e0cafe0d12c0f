// Adapter: androidx.compose.ui.graphics' Color(argb: Int) under the minified class name that the
// code calls it by.
package E0

import androidx.compose.ui.graphics.Color

object P_2 {
    /** Color(argb) */
    @JvmStatic fun c(argb: Int): Color = Color(argb)

    /** RectangleShape */
    @JvmField val a_4: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}
