package progress

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import colors.ColorUtils
import com.dorravex.model.theme.story.StoryProgressTheme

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

/**
 * The story's progress over its [count] pages: one segment a page, the pages before [current] full
 * and the current one filling over [durationMillis]; the fill stops while [paused] (the product
 * list shows) and starts again from empty. When it is full, [onFinished] moves the story on.
 * [hidden] (a product tagged "venn-hide-progress-views") keeps the timing but draws no bar.
 */
@Composable
fun StoryProgressBar(
    count: Int,
    current: Int,
    theme: StoryProgressTheme,
    paused: Boolean,
    hidden: Boolean,
    durationMillis: Long,
    onFinished: () -> Unit,
) {
    val fill = remember(current) { Animatable(0f) }
    LaunchedEffect(current, paused, durationMillis) {
        if (paused) {
            fill.snapTo(0f)
        } else {
            fill.animateTo(1f, tween(durationMillis.toInt().coerceAtLeast(1), easing = LinearEasing))
            onFinished()
        }
    }
    if (hidden) return
    val color = Color(ColorUtils.parseColor(android.graphics.Color.WHITE, theme.color))
    val trackColor = Color(ColorUtils.parseColor(0x66FFFFFF, theme.trackColor))
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        for (page in 0 until count) {
            val progress = when {
                page < current -> 1f
                page == current -> fill.value
                else -> 0f
            }
            ProgressBar(Modifier.weight(1f), color, progress, trackColor)
        }
    }
}
