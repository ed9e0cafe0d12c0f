package tags

import androidx.compose.runtime.Composer
import app.ui.callbacks.ComposableContentLambda
import com.dorravex.model.config.ProductCellTagConfig
import labels.ThemedLabel
import labels.invokeComposable

/** A product cell's tag, in the post-compiler form that [ComposableContentLambda] 1 restarts. */
object ProductTags {
    /** The tag's text in its label's style (the label's own text when the tag has none). */
    @JvmStatic
    fun ProductCellTag(config: ProductCellTagConfig, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(1320947561)
        invokeComposable(c) { ThemedLabel(text = config.text, theme = config.label) }
        c.endRestartGroup()?.updateScope(ComposableContentLambda(config, changed, 1))
    }
}
