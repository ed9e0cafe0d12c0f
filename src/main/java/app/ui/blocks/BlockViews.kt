package app.ui.blocks

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.ui.callbacks.ComposeDispatchLambda
import app.ui.callbacks.CountdownContent
import app.ui.callbacks.CountdownCoroutine
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VCountdown
import com.dorravex.model.vlayout.VSearchBar
import labels.ThemedLabel
import labels.invokeComposable

/** Layout blocks of a product page, in the post-compiler form that [ComposeDispatchLambda] restarts. */
@Suppress("UNCHECKED_CAST")
object BlockViews {
    /**
     * The countdown block on [state]'s page: the time left until [countdown]'s end time, ticking
     * down a second at a time through [CountdownCoroutine] and drawn by [CountdownContent]
     * (nothing without an end time or once it has passed).
     */
    @JvmStatic
    fun CountdownBlock(modifier: Modifier, countdown: VCountdown, state: ProductState, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(1316398514)
        val end = countdown.endTime
        if (end != null) {
            invokeComposable(c) {
                val seconds = remember(end) { mutableLongStateOf(((end - System.currentTimeMillis()) / 1000L).coerceAtLeast(0L)) }
                val running = remember(end) { mutableStateOf(true) }
                val remaining = remember(end) { mutableStateOf(seconds.longValue) }
                LaunchedEffect(end, seconds.longValue) { CountdownCoroutine(seconds, running, remaining).run() }
                CountdownContent(modifier, formatSeconds(remaining.value), remaining.value * 1000L, countdown, currentComposer, 0)
            }
        }
        c.endRestartGroup()?.updateScope(ComposeDispatchLambda(modifier, countdown, state, changed, 1))
    }

    /** Days (when any), hours, minutes and seconds: `2d 03:04:05`, `03:04:05`. */
    private fun formatSeconds(total: Long): String {
        val days = total / 86400L
        val clock = "%02d:%02d:%02d".format(total % 86400L / 3600L, total % 3600L / 60L, total % 60L)
        return if (days > 0L) "${days}d $clock" else clock
    }

    /**
     * The search bar block: a one-line field (showing [bar]'s placeholder while empty) that hands
     * each edit of the query to [onChange].
     */
    @JvmStatic
    fun SearchBarBlock(modifier: Modifier, bar: VSearchBar, onChange: Function1<*, *>, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1972553309)
        invokeComposable(c) {
            var query by remember { mutableStateOf("") }
            Box(modifier) {
                BasicTextField(
                    value = query,
                    onValueChange = { query = it; (onChange as (String) -> Unit)(it) },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                )
                if (query.isEmpty()) ThemedLabel(text = bar.placeholder, theme = bar.label)
            }
        }
        c.endRestartGroup()?.updateScope(ComposeDispatchLambda(modifier, bar, onChange, changed))
    }
}
