// Adapter: Compose UI's VelocityTracker.addPointerInputChange under the name the code uses.
package tracking

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange

object VelocityTrackers {
    fun addPointerInputChange(tracker: VelocityTracker, change: PointerInputChange) =
        tracker.addPointerInputChange(change)
}
