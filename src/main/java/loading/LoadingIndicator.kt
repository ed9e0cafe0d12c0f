package loading

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import colors.ColorUtils
import locals.LocalThemeConfig

/**
 * The app's spinner: a circular progress indicator in [color] (hex), by default the theme's
 * loading indicator colour.
 */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    color: String? = LocalThemeConfig.current.loadingIndicatorColor.color,
) {
    CircularProgressIndicator(
        modifier = modifier.size(36.dp),
        color = Color(ColorUtils.parseColor(-16777216, color)),
        strokeWidth = 3.dp,
    )
}

/** [LoadingIndicator] in the post-compiler form; [default] bit 1 leaves the modifier to its default. */
object LoadingSpinner {
    fun draw(modifier: Modifier?, color: String?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        labels.invokeComposable(composer) { LoadingIndicator(if (default and 1 != 0) Modifier else modifier ?: Modifier, color) }
}
