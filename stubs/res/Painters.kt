// Adapter: Compose UI's painterResource(id) under the name that the screen code calls it by
// (hands on to Pj.b_2.O, which calls the real one).
package res

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object Painters {
    /** painterResource(id) */
    @JvmStatic
    fun painter(id: Int, composer: Composer, changed: Int): Painter = Pj.b_2.O(id, composer, changed)
}
