// Adapter: Coil's rememberAsyncImagePainter(model) under its minified name, with the explicit
// composer that the code passes.
package K3

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter
import labels.invokeComposable

object h_2 {
    /** rememberAsyncImagePainter(model) */
    @JvmStatic
    fun a(model: Any?, composer: Composer): Painter {
        var painter: Painter? = null
        invokeComposable(composer) { painter = rememberAsyncImagePainter(model) }
        return painter!!
    }
}
