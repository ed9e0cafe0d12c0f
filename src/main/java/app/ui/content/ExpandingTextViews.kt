package app.ui.content

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.callbacks.ComposeDispatchLambda
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VExpandingTextView
import labels.ThemedLabel
import labels.invokeComposable

/** The expanding text block, in the post-compiler form that [ComposeDispatchLambda] restarts. */
object ExpandingTextViews {
    /** Height of one collapsed line of the content. */
    private const val LINE_HEIGHT_DP = 20

    /**
     * [view]'s title, then [webView] (the text of [state]'s page) cut to the title's collapsed
     * lines; tapping the title shows all of it, tapping again collapses it.
     */
    @JvmStatic
    fun ExpandingText(view: VExpandingTextView, state: ProductState, webView: WebView, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-488230577)
        invokeComposable(c) {
            var expanded by remember { mutableStateOf(false) }
            Column(Modifier.fillMaxWidth()) {
                ThemedLabel(text = view.title, theme = view.label, onClick = { expanded = !expanded })
                AndroidView(
                    factory = { (webView.parent as? ViewGroup)?.removeView(webView); webView },
                    modifier = if (expanded) Modifier.fillMaxWidth()
                    else Modifier.fillMaxWidth().heightIn(max = (view.collapsedLines * LINE_HEIGHT_DP).dp),
                )
            }
        }
        c.endRestartGroup()?.updateScope(ComposeDispatchLambda(view, state, webView, changed, 2))
    }
}
