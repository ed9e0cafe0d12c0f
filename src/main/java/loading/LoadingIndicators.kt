package loading

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import labels.invokeComposable

/** The app's spinner ([LoadingIndicator]) in the post-compiler call form that the screens' switch files use. */
object LoadingIndicators {
    /**
     * [LoadingIndicator] with [modifier] and [color] (hex); [default] marks the parameters left to
     * their defaults (bit 0 the modifier, bit 1 the colour: the theme's loading indicator colour).
     */
    @JvmStatic
    fun loadingIndicator(modifier: Modifier?, color: String?, composer: Composer, changed: Int, default: Int) {
        val c = composer.startRestartGroup(-1503614061)
        invokeComposable(c) {
            val m = if (default and 1 != 0) Modifier else modifier ?: Modifier
            if (default and 2 != 0) LoadingIndicator(m) else LoadingIndicator(m, color)
        }
        c.endRestartGroup()?.updateScope { next, _ -> loadingIndicator(modifier, color, next, changed or 1, default) }
    }
}
