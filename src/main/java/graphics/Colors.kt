package graphics

import androidx.compose.ui.graphics.Color

/** Colours the screens draw with where the theme gives none. */
object Colors {
    /** Behind a category's image, seen while the image loads: light grey. */
    val imageBackground = Color(0xFFF2F2F2)
}
