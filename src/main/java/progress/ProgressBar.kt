package progress

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A horizontal bar filled to [progress] (0 to 1) in [color] over [trackColor]. */
@Composable
fun ProgressBar(modifier: Modifier?, color: Color, progress: Float, trackColor: Color) {
    LinearProgressIndicator(
        progress = { progress.coerceIn(0f, 1f) },
        modifier = modifier ?: Modifier,
        color = color,
        trackColor = trackColor,
    )
}
