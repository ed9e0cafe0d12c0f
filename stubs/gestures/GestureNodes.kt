// Stand-ins for compose-foundation's gesture node internals that the merged callbacks reach (the
// drag, scroll, fling and bring-into-view nodes keep these as private state, out of reach of other
// code): each holds what the callbacks read and write, under the names the code uses. The drag
// event is the library's own.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package gestures

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.channels.Channel

/** The drag's end with its velocity (the library's DragEvent.DragStopped). */
fun DragStopped(velocity: Velocity): DragEvent = DragEvent.DragStopped(velocity)

/** A draggable node: the drag events go to [channel] while a drag runs (null otherwise). */
class DraggableNode(var channel: Channel<DragEvent>? = null) : Modifier.Node(), CompositionLocalConsumerModifierNode

/** A scrollable node's direction settings. */
class ScrollableNode(val orientation: Orientation, val reverseDirection: Boolean)

/** A bring-into-view node and the requests it has not carried out yet. */
class ScrollIntoViewNode {
    val pendingRequests: MutableList<ScrollIntoViewRequest> = ArrayList()
}

/** One request to bring a part of a node's content into view. */
class ScrollIntoViewRequest

/**
 * A scrollable's scrolling: the [scrollableState] it moves, the [overscrollEffect] (if any), the
 * source of the latest scroll and the scope the scroll runs in.
 */
class ScrollingLogic(
    val scrollableState: ScrollTarget,
    val overscrollEffect: OverscrollTarget?,
    val orientation: Orientation,
    val scrollScope: ScrollScope,
) {
    var latestScrollSource: Int = 1

    /** Scrolls by the part of a delta along [orientation]; returns what was consumed. */
    val performScrollForOverscroll: (Offset) -> Offset = { delta ->
        dispatchScroll(scrollScope, delta.packedValue, latestScrollSource)
    }

    /** Scrolls [scope] by [delta] (a packed offset) along [orientation]; returns the consumed part. */
    fun dispatchScroll(scope: ScrollScope, delta: Long, source: Int): Offset {
        latestScrollSource = source
        val offset = Offset(delta)
        val amount = if (orientation == Orientation.Horizontal) offset.x else offset.y
        val consumed = scope.scrollBy(amount)
        return if (orientation == Orientation.Horizontal) Offset(consumed, 0f) else Offset(0f, consumed)
    }
}

/** A scrollable state, asked whether it can still scroll either way. */
class ScrollTarget(private val state: ScrollableState) {
    fun canScrollForward(): Boolean = state.canScrollForward

    fun canScrollBackward(): Boolean = state.canScrollBackward
}

/** An overscroll effect, given deltas in their packed form. */
class OverscrollTarget(private val effect: OverscrollEffect) {
    fun applyToScroll(delta: Long, source: Int, performScroll: (Offset) -> Offset): Offset =
        effect.applyToScroll(Offset(delta), NestedScrollSource(source), performScroll)
}

/** The scope a scroll is dispatched in, with its [scrollingLogic]. */
class ScrollDispatchScope(val scrollingLogic: ScrollingLogic)

/** A drag's movement not yet handed on. */
class AccumulatedDrag {
    var pendingDelta: Float = 0f
}
