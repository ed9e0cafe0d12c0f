// Adapter: androidx.compose.material's Icon(painter, contentDescription, modifier, tint) under the
// name the code uses; hands on to b0.b1_2.a (the tint is the packed Color).
package icons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

object IconKt {
    @JvmStatic
    fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        b0.b1_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults)

    /** [Icon] under the name the shared content lambda calls it by. */
    @JvmStatic
    fun draw(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        Icon(painter, contentDescription, modifier, tint, composer, changed, defaults)
}
