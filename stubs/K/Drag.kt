// Adapter: Compose foundation's anchored drag under the minified names that the drag lambda uses:
// k0_2 the drag block (a suspend function of the per-delta callback), o_2 an AnchoredDraggableState,
// v_2 its AnchoredDragScope, and l the per-delta callback, which drags the scope to the state's
// offset moved by the delta, kept between the first and last anchor.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package K

import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableState

typealias k0_2 = Function2<Any?, Any?, Any?>

class o_2(val state: AnchoredDraggableState<Any?>)

class v_2(val scope: AnchoredDragScope)

class l(val target: o_2?, val scope: v_2?, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(delta: Any?) {
        val state = target?.state ?: return
        val start = if (state.offset.isNaN()) 0f else state.offset
        val offset = (start + (delta as Float)).coerceIn(state.anchors.minAnchor(), state.anchors.maxAnchor())
        scope?.scope?.dragTo(offset)
    }
}
