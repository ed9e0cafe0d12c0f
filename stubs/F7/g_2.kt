// Adapter: androidx.compose.material's Divider (DividerKt) under its minified name; b takes the
// post-compiler arguments (thickness and start indent in dp, a default mask: 1 modifier, 2 colour,
// 4 thickness, 8 start indent). x compares two key event types by their numbers (KeyEventType's equals).
package F7

import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import labels.invokeComposable

object g_2 {
    /** Divider(modifier, color, thickness, startIndent) */
    @JvmStatic
    fun b(modifier: Modifier?, color: Color, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer) {
            Divider(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                color = color,
                thickness = if (defaults and 4 != 0) 1.dp else thickness.dp,
                startIndent = if (defaults and 8 != 0) 0.dp else startIndent.dp,
            )
        }

    /** KeyEventType equality on the types' numbers. */
    @JvmStatic
    fun x(type: Int, other: Int): Boolean = type == other
}
