// Adapter: Compose UI's LayoutCoordinates.boundsInWindow (androidx.compose.ui.layout.LayoutCoordinatesKt)
// under the short name the code uses.
package measure

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

object Coordinates {
    @JvmStatic
    fun bounds(coordinates: LayoutCoordinates): Rect = coordinates.boundsInWindow()
}
