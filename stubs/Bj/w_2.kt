// Adapter: the zoomable library's gesture coroutine under its minified name, in the compiled form
// that launch runs (a function of the scope and a continuation): it hands the gesture's pan, zoom,
// centroid and time on to the node's ZoomState (applyGesture, internal to the library).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Bj

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class w_2(
    private val node: B_2, private val pan: Long, private val zoom: Float, private val centroid: Long,
    private val timeMillis: Long, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { node.zoomState.applyGesture(Offset(pan), zoom, Offset(centroid), timeMillis) }
            .startCoroutineUninterceptedOrReturn(continuation)
}
