// Adapter: Compose foundation's DragGestureNode (internal to the library) under its minified name, as
// its drag-start lambda reads it, wrapping the library's node: q its canDrag test, v whether it listens
// for drag events, t its drag event channel, v0() its coroutine scope; l0_2 is the node's event loop
// (the block that its startListeningForEvents launches) and Q_2 a drag start event at a packed offset.
// The private members are reached by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package K

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.Continuation

class m0_2(val node: DragGestureNode) {
    private fun field(name: String) = DragGestureNode::class.java.getDeclaredField(name).apply { isAccessible = true }

    /** canDrag */
    val q: Function1<PointerInputChange, Boolean>
        get() = field("canDrag").get(node) as Function1<PointerInputChange, Boolean>

    /** isListeningForEvents */
    var v: Boolean
        get() = field("isListeningForEvents").getBoolean(node)
        set(value) = field("isListeningForEvents").setBoolean(node, value)

    /** channel */
    var t: Channel<Any?>?
        get() = field("channel").get(node) as Channel<Any?>?
        set(value) = field("channel").set(node, value)

    /** coroutineScope */
    fun v0(): CoroutineScope = node.coroutineScope
}

/** The node's event loop, in its compiled form (a function of the scope and a continuation). */
fun l0_2(node: m0_2, completion: Continuation<*>?): Function2<*, *, *> =
    Class.forName("androidx.compose.foundation.gestures.DragGestureNode\$startListeningForEvents\$1")
        .getDeclaredConstructor(DragGestureNode::class.java, Continuation::class.java)
        .apply { isAccessible = true }
        .newInstance(node.node, completion) as Function2<*, *, *>

/** DragEvent.DragStarted(startPoint) */
fun Q_2(startPoint: Long): Any = DragEvent.DragStarted(Offset(startPoint))
