// Adapter: androidx.compose.ui.graphics.Color under the minified class name that the code reads it by:
// an instance holds a colour's packed value (a); the companion's named colours are b Color.Black,
// e Color.Transparent and j Color.White, and d(value) is the Color of a packed value.
package E0

import androidx.compose.ui.graphics.Color

class u_2(@JvmField val a: Long) {
    companion object {
        /** Color.Black */
        val b: Color = Color.Black

        /** Color.Transparent */
        val e: Color = Color.Transparent

        /** Color.White */
        val j: Color = Color.White

        /** Color(value), the colour of a packed value */
        @JvmStatic fun d(value: Long): Color = Color(value.toULong())
    }
}
