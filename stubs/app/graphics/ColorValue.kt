// Adapter: the Compose Color companion's colour as the login's drawing callback reads it, packed
// (the post-compiler code holds a Color as its packed Long value).
package app.graphics

import androidx.compose.ui.graphics.Color

object ColorValue {
    /** Color.Black, packed: the colour that a DrawScope paint starts with. */
    @JvmField
    val defaultColor: Long = Color.Black.value.toLong()
}
