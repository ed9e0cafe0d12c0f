package scaffold

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import labels.invokeComposable

/**
 * The app's full-screen surface in post-compiler form: [content] (a composable lambda of the
 * composer and its flags) on the theme's background, filling the screen; [modifier] (default bit 1)
 * is added to it. The second and third arguments (the surface's colours) take the theme's.
 */
object AppScaffold {
    @JvmStatic
    fun content(modifier: Modifier?, background: Any?, foreground: Any?, content: Any, composer: Composer, changed: Int, default: Int) {
        val c = composer.startRestartGroup(-1823365590)
        @Suppress("UNCHECKED_CAST")
        val body = content as Function2<Composer, Int, Any?>
        invokeComposable(c) {
            Surface(
                (if (default and 1 != 0 || modifier == null) Modifier else modifier).fillMaxSize(),
                color = MaterialTheme.colors.background,
            ) { body.invoke(currentComposer, 0) }
        }
        c.endRestartGroup()?.updateScope { next, _ -> content(modifier, background, foreground, content, next, changed or 1, default) }
    }
}
