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
