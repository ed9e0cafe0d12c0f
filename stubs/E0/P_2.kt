// Adapter: androidx.compose.ui.graphics' Color(argb: Int) under the minified class name that the
// code calls it by; F is Rect.toAndroidRect().
package E0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toAndroidRect

object P_2 {
    /** Color(argb) */
    @JvmStatic fun c(argb: Int): Color = Color(argb)

    /** RectangleShape */
    @JvmField val a_4: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    /** Rect.toAndroidRect() */
    @JvmStatic fun F(rect: androidx.compose.ui.geometry.Rect): android.graphics.Rect = rect.toAndroidRect()
}
