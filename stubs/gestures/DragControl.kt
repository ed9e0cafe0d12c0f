// Stand-ins for compose-foundation's drag handling state (the draggable node's event channel and the
// fling's per-frame callback, private there), under the names the code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package gestures

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.channels.Channel

/** A running drag: its events go to [events] (null when no drag runs). */
class DragController(var events: DragEvents? = null)

/** A drag's events (the library's DragEvent); [offer] hands one on without waiting. */
class DragEvents {
    val channel: Channel<Any> = Channel(Channel.UNLIMITED)

    fun offer(event: Any): Boolean = channel.trySend(event).isSuccess
}

/** The drag's end (DragEvent.DragStopped) with its velocity packed in a Long (x in the high, y in the low 32 bits). */
fun DragStopped(packedVelocity: Long): Any = DragEvent.DragStopped(
    Velocity(Float.fromBits((packedVelocity ushr 32).toInt()), Float.fromBits(packedVelocity.toInt())),
)

/** Told each frame of an animated scroll: the animated [value] and its [velocity]. */
fun interface VelocityListener {
    fun onDelta(value: Float, velocity: Float)
}
