// Adapter: androidx.compose.ui.graphics.Color(argb: Int) under the name the screens call it by; the
// post-compiler code holds a Color as its packed Long value.
package app.graphics

import androidx.compose.ui.graphics.Color

object ColorValues {
    /** Color(argb).value, packed. */
    @JvmStatic
    fun fromArgb(argb: Int): Long = Color(argb).value.toLong()
}
