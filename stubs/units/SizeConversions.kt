// Adapter: Compose UI's IntSize.toSize() under the name app/ui/callbacks2/ActionLambda.kt calls it by.
package units

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

object SizeConversions {
    fun toSize(size: IntSize): Size = size.toSize()
}
