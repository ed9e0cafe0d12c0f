package backgrounds

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import colors.ColorUtils

/** Theme backgrounds as modifiers. */
object BackgroundModifiers {

    /** [modifier] with the hex [color] filled in [shape] behind it; no colour, no background. */
    fun background(modifier: Modifier, color: String?, shape: Shape): Modifier =
        if (color.isNullOrEmpty()) modifier else modifier.background(Color(ColorUtils.parseColor(0, color)), shape)

    /** [background] under the name that the screen switch calls it by. */
    fun hexBackground(modifier: Modifier, color: String?, shape: Shape): Modifier = background(modifier, color, shape)
}
