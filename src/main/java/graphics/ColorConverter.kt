package graphics

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import loading.LoadingIndicator as ThemedLoadingIndicator
import locals.LocalThemeConfig

/**
 * Small conversions into Compose graphics values: ARGB ints to colours, pivot fractions to a
 * transform origin, and the plain rectangle shape used as the default background shape.
 */
object ColorConverter {
    /** The rectangle shape that backgrounds use when no corner radius is set. */
    val rectangleShape: Shape = RectangleShape

    /** Same as [rectangleShape]. */
    val defaultShape: Shape = RectangleShape

    /** A colour from a packed ARGB int. */
    fun fromArgb(argb: Int): Color = Color(argb)

    /** The transform origin at the given fractions of the width and height. */
    fun pack(pivotX: Float, pivotY: Float): TransformOrigin = TransformOrigin(pivotX, pivotY)

    /** The app's spinner in [color] (hex), by default the theme's loading indicator colour. */
    @Composable
    fun LoadingIndicator(
        modifier: Modifier = Modifier,
        color: String? = LocalThemeConfig.current.loadingIndicatorColor.color,
    ) {
        ThemedLoadingIndicator(modifier, color)
    }
}
