package theming

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui.callbacks.ComposableContentLambda
import labels.invokeComposable

/** A theme around content, in the post-compiler form that [ComposableContentLambda] 15 restarts. */
object ThemeWrappers {
    /** [content] (a composable lambda, compiled to a function of the composer and its flags) in the Material theme. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun Themed(content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1407519223)
        invokeComposable(c) {
            MaterialTheme { (content as Function2<Composer, Int, Unit>).invoke(currentComposer, 0) }
        }
        c.endRestartGroup()?.updateScope(ComposableContentLambda(content, changed, 15))
    }
}
