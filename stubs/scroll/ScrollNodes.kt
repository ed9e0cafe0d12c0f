// Stand-in for a gesture node's fling (the zoom library's node, not served): the node's coroutine scope and
// the offset it moves; ScrollAnimation flings that offset from a release velocity, slowing by the friction
// given (Compose's exponentialDecay).
package scroll

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.exponentialDecay
import kotlinx.coroutines.CoroutineScope

class ScrollNode(private val scope: CoroutineScope) {
    val offset = Animatable(0f)

    fun scope(): CoroutineScope = scope
}

/** The fling, as the block the node launches. */
class ScrollAnimation(val node: ScrollNode, val velocity: Float, val friction: Float, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        node.offset.animateDecay(velocity, exponentialDecay(friction))
    }
}
