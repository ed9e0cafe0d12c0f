// Adapter: Material 3's SwipeToDismissBoxState as a swipe action's state, its direction the
// direction it was dismissed in (StartToEnd, EndToStart or Settled).
package swipeactions

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue

typealias SwipeActionState = SwipeToDismissBoxState

val SwipeActionState.direction: SwipeToDismissBoxValue
    get() = dismissDirection
