package app.ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.vlayout.VCountdown
import labels.ThemedLabel
import labels.invokeComposable

/**
 * The countdown's text, in the post-compiler form: [formatted], the time left as its caller
 * formats it, in [theme]'s label style; once [remainingMillis] has run out nothing is drawn.
 * [ThemedContentLambda] (type 0) restarts it.
 */
fun CountdownContent(
    modifier: Modifier,
    formatted: String,
    remainingMillis: Long,
    theme: VCountdown,
    composer: Composer,
    changed: Int,
) {
    val c = composer.startRestartGroup(-1103271853)
    if (remainingMillis > 0L) {
        invokeComposable(c) {
            ThemedLabel(modifier = modifier, text = formatted, theme = theme.label)
        }
    }
    val restart = ThemedContentLambda(modifier, formatted, remainingMillis, theme, changed, 0)
    c.endRestartGroup()?.updateScope { next, flags -> restart.invoke(next, flags) }
}
