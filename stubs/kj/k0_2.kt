// Adapter: kotlinx.coroutines' SafeFlow (what flow { } builds) under its minified name: collect runs
// the block (a suspend (FlowCollector) -> Unit) with the collector.
package kj

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class k0_2(block: Function2<*, *, *>) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val flow: Flow<Any?> = flow {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            (block as Function2<FlowCollector<Any?>, Continuation<Any?>, Any?>).invoke(this, continuation)
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
