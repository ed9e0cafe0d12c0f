// Adapter: kotlinx.coroutines' onEach flow under its minified name: the values of [flow], each
// passed to [action] (a suspend (value) -> Unit) before it goes on; with no action, [flow] as it is.
package kj

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
class F_2(flow: Flow<*>, action: Function2<*, *, *>?) : Flow<Any?> {
    private val values: Flow<Any?> = if (action == null) flow as Flow<Any?> else (flow as Flow<Any?>).onEach { value ->
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            (action as Function2<Any?, Continuation<Any?>, Any?>).invoke(value, continuation)
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) = values.collect(collector)
}
