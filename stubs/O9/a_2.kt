// Adapter: Compose UI's clip modifier (androidx.compose.ui.draw.clip) under the minified class name
// that the code calls it by; o is the app's carousel cell width.
package O9

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object a_2 {
    /** clip(shape) */
    @JvmStatic fun q(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /**
     * The app's width of a product cell in a carousel of [height] dp: the height left inside the
     * [padding], over the cell [theme]'s image height multiplier (1 without one).
     */
    @JvmStatic
    fun o(theme: com.dorravex.model.theme.plp.ProductCellTheme?, height: Int, padding: com.dorravex.model.theme.base.Padding?): Float =
        (height - (padding?.top ?: 0) - (padding?.bottom ?: 0)) / (theme?.heightMultiplier ?: 1.0f)
}
