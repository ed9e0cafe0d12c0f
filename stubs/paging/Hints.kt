// Stand-in for paging-common's hint handler state (HintHandler's per-direction hint flow, private
// there) and its ViewportHint (internal there, with no member read here): the last hint of a
// direction and the updates it is offered to.
package paging

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Where the presenter's viewport is, as a hint for the next page loads. */
class ViewportHint

/** One direction's hints: the last one ([hint]) and the flow of those offered ([updates]). */
class HintHolder {
    var hint: ViewportHint? = null

    val updates = HintUpdates()
}

/** The hints offered for a direction; a new one replaces one not yet collected. */
class HintUpdates {
    val flow = MutableSharedFlow<ViewportHint>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun offer(hint: ViewportHint): Boolean = flow.tryEmit(hint)
}
