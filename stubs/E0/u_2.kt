// Adapter: androidx.compose.ui.graphics.Color's named colours under the minified class name that the
// code reads them from: b is Color.Black.
package E0

import androidx.compose.ui.graphics.Color

object u_2 {
    /** Color.Black */
    val b: Color = Color.Black

    /** Color.Transparent */
    val e: Color = Color.Transparent
}
