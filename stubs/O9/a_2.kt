// Adapter: Compose UI's clip modifier (androidx.compose.ui.draw.clip) under the minified class name
// that the code calls it by.
package O9

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object a_2 {
    /** clip(shape) */
    @JvmStatic fun q(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
