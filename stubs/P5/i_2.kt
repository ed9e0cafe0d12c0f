// Adapter: Compose UI's shadow modifier (androidx.compose.ui.draw.shadow) under the minified class
// name that the code calls it by. The elevation is a Dp in its Float form; the int mask marks the
// arguments that take their defaults (2 shape: RectangleShape; clip and colours always default).
// g, of the same merged name, is Compose foundation's LazyLayoutPinnableItem in its post-compiler form.
package P5

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import labels.invokeComposable

object i_2 {
    /** shadow(elevation.dp, shape); an elevation that is not above 0 (NaN included) draws no shadow */
    @JvmStatic fun H(modifier: Modifier, elevation: Float, shape: Shape?, defaults: Int): Modifier =
        modifier.shadow(elevation.dp, if (defaults and 2 != 0 || shape == null) RectangleShape else shape)

    /** LazyLayoutPinnableItem(key, index, pinnedItemList) { content() } */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic fun g(key: Any?, index: Int, pinnedItemList: Q.G_2?, content: s0.a_2?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            LazyLayoutPinnableItem(key, index, pinnedItemList!!) { content?.invoke(currentComposer, 0) }
        }
}
