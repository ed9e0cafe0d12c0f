// Adapters: the suspend members Flow.collect and FlowCollector.emit in the form that the app's
// hand-written state machines call them, with an explicit continuation; the result is the suspend
// marker or the call's value.
@file:Suppress("UNCHECKED_CAST")

package app.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

fun Flow<*>.collect(collector: FlowCollector<*>?, continuation: Continuation<*>): Any? {
    val call: suspend () -> Unit = { (this as Flow<Any?>).collect(collector!! as FlowCollector<Any?>) }
    return (call as Function1<Continuation<*>, Any?>).invoke(continuation)
}

fun FlowCollector<*>.emit(value: Any?, continuation: Continuation<*>): Any? {
    val call: suspend () -> Unit = { (this as FlowCollector<Any?>).emit(value) }
    return (call as Function1<Continuation<*>, Any?>).invoke(continuation)
}
