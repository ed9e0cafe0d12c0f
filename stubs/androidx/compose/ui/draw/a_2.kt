// Adapter: Compose UI's DrawModifierKt under its minified name; c is Modifier.drawWithContent.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object a_2 {
    /** modifier.drawWithContent(onDraw) */
    @JvmStatic fun c(modifier: Modifier, onDraw: (ContentDrawScope) -> Unit): Modifier =
        modifier.drawWithContent { onDraw(this) }
}
