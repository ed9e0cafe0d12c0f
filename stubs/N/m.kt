// Adapter: androidx.compose.foundation.layout.Arrangement under its minified name (a Start,
// c Top, e Center; g and i are spacedBy).
package N

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

object m {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** Arrangement.spacedBy(space.dp) */
    @JvmStatic fun g(space: Number): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.toFloat().dp)

    /** Arrangement.spacedBy(space.dp, alignment) */
    @JvmStatic fun i(space: Number, alignment: Alignment.Vertical): Arrangement.Vertical =
        Arrangement.spacedBy(space.toFloat().dp, alignment)
}
