package app.drawing

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import labels.invokeComposable

/** A drawing in its modifier, in the post-compiler form its restart calls. */
object DrawModifiers {
    /** Compose's [Canvas] in [modifier], drawn by [onDraw] (a DrawScope receiver). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun DrawModifierContent(modifier: Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) =
        invokeComposable(composer) { Canvas(modifier) { (onDraw as (DrawScope) -> Any?).invoke(this) } }
}
