// Adapter: kotlinx.coroutines.flow's combine of two flows (the flow that FlowKt's combine builds)
// under its minified name; the transform is a suspend function of both values, called in its
// compiled form with a continuation.
package kj

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** combine(flow1, flow2, transform) */
@Suppress("UNCHECKED_CAST")
fun e0(flow1: Flow<*>, flow2: Flow<*>, transform: Function3<*, *, *, *>): Flow<Any?> {
    val block = transform as Function3<Any?, Any?, Continuation<Any?>, Any?>
    return combine(flow1 as Flow<Any?>, flow2 as Flow<Any?>) { first, second ->
        suspendCoroutineUninterceptedOrReturn { continuation -> block.invoke(first, second, continuation) }
    }
}
