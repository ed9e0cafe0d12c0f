// Adapter: the zoomable library's (net.engawapg.lib:zoomable 1.6.1) gesture node under its minified
// name. The library keeps its node class private, so this holds what the gesture lambda reads from
// it: the library's real ZoomState that a gesture is applied to (Bj.w_2), q whether zoom is
// enabled, and v0() the node's coroutine scope.
package Bj

import kotlinx.coroutines.CoroutineScope
import net.engawapg.lib.zoomable.ZoomState

class B_2(@JvmField val zoomState: ZoomState, @JvmField val q: Boolean, private val scope: CoroutineScope) {
    /** coroutineScope */
    fun v0(): CoroutineScope = scope
}
