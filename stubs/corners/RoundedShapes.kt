// Adapter: compose-foundation's RoundedCornerShape(size: Dp) under the name the code uses; the radius
// is in dp.
package corners

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedShapes {
    @JvmStatic
    fun roundedCorner(radius: Int): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
