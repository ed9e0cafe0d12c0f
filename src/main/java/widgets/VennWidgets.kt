package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import colors.ColorUtils

/** Small drawing helpers of the screens, in the post-compiler form that the screen switch calls. */
object VennWidgets {
    /** The hex [color] as an ARGB int, [fallback] when it is missing or not a colour. */
    fun parseColor(fallback: Int, color: String?): Int = ColorUtils.parseColor(fallback, color)

    /**
     * [painter] drawn as an image tinted by [colorFilter]; [default] marks the arguments left to
     * their defaults (bit n for argument n: 2 modifier, 3 alignment (Center), 4 contentScale (Fit),
     * 5 alpha (1)).
     */
    fun image(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = B.e_2.h(
        painter,
        contentDescription,
        if (default and 4 != 0 || modifier == null) Modifier else modifier,
        if (default and 8 != 0 || alignment == null) Alignment.Center else alignment,
        if (default and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
        if (default and 32 != 0) 1.0f else alpha,
        colorFilter,
        composer,
        changed,
        0,
    )
}
