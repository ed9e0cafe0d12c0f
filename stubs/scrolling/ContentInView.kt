// Adapters: Compose foundation's bring-into-view scrolling (androidx.compose.foundation.gestures,
// internal to the library) as app/lazy/content/DispatchLambda.kt reads it: ContentInViewNode with
// its private request queue, focus tracking and scroll computations (read and called by
// reflection), a queued BringIntoViewRequest (ContentInViewNode.Request), BringIntoViewSpec and
// UpdatableAnimationState. ContentInViewNodeCalls holds the node's static calls (as the value
// scrollingcalls.ContentInViewNode).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
package scrolling

import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize

typealias ContentInViewNode = androidx.compose.foundation.gestures.ContentInViewNode
typealias BringIntoViewRequest = androidx.compose.foundation.gestures.ContentInViewNode.Request
typealias BringIntoViewSpec = androidx.compose.foundation.gestures.BringIntoViewSpec
typealias UpdatableAnimationState = androidx.compose.foundation.gestures.UpdatableAnimationState

private val nodeClass = androidx.compose.foundation.gestures.ContentInViewNode::class.java

private fun ContentInViewNode.field(name: String) = nodeClass.getDeclaredField(name).apply { isAccessible = true }

private fun method(name: String, vararg types: Class<*>) = nodeClass.getDeclaredMethod(name, *types).apply { isAccessible = true }

/** The node's queue of requests still waiting to be brought into view. */
val ContentInViewNode.bringIntoViewRequests: BringIntoViewRequestPriorityQueue
    get() = field("bringIntoViewRequests").get(this) as BringIntoViewRequestPriorityQueue

/** The queue's requests, smallest last. */
val BringIntoViewRequestPriorityQueue.requests: MutableVector<BringIntoViewRequest>
    get() = BringIntoViewRequestPriorityQueue::class.java.getDeclaredField("requests")
        .apply { isAccessible = true }.get(this) as MutableVector<BringIntoViewRequest>

/** Whether the node keeps its focused child in view. */
var ContentInViewNode.trackingFocusedChild: Boolean
    get() = field("trackingFocusedChild").getBoolean(this)
    set(value) = field("trackingFocusedChild").setBoolean(this, value)

/** The focused child's bounds in the node, or null without one. */
fun ContentInViewNode.focusedChildBounds(): Rect? = method("getFocusedChildBounds").invoke(this) as Rect?

/** Whether [bounds] lie fully in a viewport of [size]. */
fun ContentInViewNode.isMaxVisible(bounds: Rect, size: IntSize): Boolean =
    method("isMaxVisible-O0kMr_c", Rect::class.java, java.lang.Long.TYPE).invoke(this, bounds, size.packedValue) as Boolean

/** The offset by which the node scrolls [bounds] into a viewport of [size]. */
fun ContentInViewNode.relocationOffset(bounds: Rect, size: IntSize): Offset {
    val packed = method("relocationOffset-BMxPBkI", Rect::class.java, java.lang.Long.TYPE).invoke(this, bounds, size.packedValue) as Long
    return Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}

/** The node's calls that take it as their first argument. */
object ContentInViewNodeCalls {
    /** How far [node] still has to scroll for its pending requests, as [spec] places them. */
    fun calculateScrollDelta(node: ContentInViewNode, spec: BringIntoViewSpec): Float =
        method("calculateScrollDelta", androidx.compose.foundation.gestures.BringIntoViewSpec::class.java).invoke(node, spec) as Float
}

/** The request's current bounds in the node, or null once they are gone. */
fun BringIntoViewRequest.currentBounds(): Rect? {
    val bounds = currentBounds
    return bounds()
}
