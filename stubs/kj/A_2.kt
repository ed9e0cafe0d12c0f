// Adapter: kotlinx.coroutines.flow's operators (FlowKt) under the minified class name that the code
// calls them by: h distinctUntilChanged, j collectLatest, s flowOn, y transformLatest.
package kj

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Forwards to kotlinx.coroutines flow operators for callers that pass suspend lambdas in compiled
 * form, with a trailing Continuation. Each such lambda runs inside
 * suspendCoroutineUninterceptedOrReturn, so a COROUTINE_SUSPENDED return suspends the operator
 * until the continuation resumes.
 */
@Suppress("UNCHECKED_CAST")
object A_2 {
    /** flow.distinctUntilChanged() */
    @JvmStatic fun h(flow: Flow<*>): Flow<Any?> = (flow as Flow<Any?>).distinctUntilChanged()

    /** flow.collectLatest(action) */
    @JvmStatic fun j(flow: Flow<*>?, action: Function2<*, *, *>, continuation: Continuation<Unit>): Any? {
        val block = action as Function2<Any?, Continuation<Unit>, Any?>
        val call = suspend { (flow as Flow<Any?>).collectLatest { value -> block.invokeSuspend(value) } }
        return (call as Function1<Continuation<Unit>, Any?>).invoke(continuation)
    }

    /** flow.flowOn(context) */
    @JvmStatic fun s(flow: Flow<*>, context: CoroutineContext): Flow<Any?> = (flow as Flow<Any?>).flowOn(context)

    /** flow.transformLatest(transform) */
    @JvmStatic fun y(flow: Flow<*>, transform: Function3<*, *, *, *>): Flow<Any?> {
        val block = transform as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
        return (flow as Flow<Any?>).transformLatest { value ->
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
                block.invoke(this, value, cont)
            }
        }
    }

    private suspend fun Function2<Any?, Continuation<Unit>, Any?>.invokeSuspend(value: Any?) {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { cont -> invoke(value, cont) }
    }

    /** flow.collectLatest(action), called from a suspend function */
    @JvmStatic @JvmName("collectLatestSuspend")
    suspend fun j(flow: Flow<*>?, action: suspend (Any?) -> Unit) {
        (flow as Flow<Any?>).collectLatest(action)
    }
}
