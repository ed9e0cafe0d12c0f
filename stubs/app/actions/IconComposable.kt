// Adapter: androidx.compose.material's Icon(painter, contentDescription, modifier, tint) under the
// name the account details top bar calls it by (hands on to b0.b1_2.a, which calls the real one).
package app.actions

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object IconComposable {
    /** Icon(painter, contentDescription, modifier, tint) */
    @JvmStatic
    fun render(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        b0.b1_2.a(painter, contentDescription, modifier ?: Modifier, tint, composer, changed, defaults)
}
