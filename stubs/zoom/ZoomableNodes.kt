// Adapter: the zoomable library's (net.engawapg.lib:zoomable) gesture node, ZoomableNode (private to the
// library's file, so seen as the Compose DelegatingNode it is), and its ScrollGesturePropagation, under the
// names the code uses; the node's members that the code reads (zoomEnabled, scrollGesturePropagation,
// zoomState, the cached consumeGesture) and the zoom state's offset Animatables (_offsetX, _offsetY) are
// read by reflection.
package zoom

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.node.DelegatingNode
import net.engawapg.lib.zoomable.ZoomState

typealias LayoutParams = DelegatingNode
typealias ZoomMode = net.engawapg.lib.zoomable.ScrollGesturePropagation

private fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }

/** ZoomableNode.zoomEnabled */
val LayoutParams.scrollEnabled: Boolean get() = field("zoomEnabled").getBoolean(this)

/** ZoomableNode.scrollGesturePropagation */
val LayoutParams.zoomMode: ZoomMode get() = field("scrollGesturePropagation").get(this) as ZoomMode

/** ZoomableNode's decision for the current gesture (null until made). */
var LayoutParams.consumeDecision: Boolean?
    get() = field("consumeGesture").get(this) as Boolean?
    set(value) = field("consumeGesture").set(this, value)

/** ZoomableNode.zoomState, as the code reads it. */
val LayoutParams.zoomState: ZoomView get() = ZoomView(field("zoomState").get(this) as ZoomState)

/** A zoom state's scale and its offsets as the Animatables they are kept in. */
class ZoomView(private val state: ZoomState) {
    fun scale(): Float = state.scale

    @Suppress("UNCHECKED_CAST")
    val offsetX: Animatable<Float, AnimationVector1D> get() = state.field("_offsetX").get(state) as Animatable<Float, AnimationVector1D>

    @Suppress("UNCHECKED_CAST")
    val offsetY: Animatable<Float, AnimationVector1D> get() = state.field("_offsetY").get(state) as Animatable<Float, AnimationVector1D>
}
