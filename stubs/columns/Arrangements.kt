// Adapter: Compose foundation's Arrangement constants and spacedBy under the names that the screen
// code uses.
package columns

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object Arrangements {
    /** Arrangement.Top */
    @JvmField val top: Arrangement.Vertical = Arrangement.Top

    /** Arrangement.Start */
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start

    /** Arrangement.End */
    @JvmField val end: Arrangement.Horizontal = Arrangement.End

    /** Arrangement.Center */
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** Arrangement.spacedBy(space.dp) */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
