// Adapter: kotlinx.coroutines' BuildersKt under its minified name; I is withContext, A launch, c the Job()
// factory (JobKt) merged into it.
package hj

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

object F_2 {
    @JvmStatic
    suspend fun I(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? = withContext(context, block)

    @JvmStatic
    fun c(): CompletableJob = Job()

    /**
     * scope.launch(context, start, block), the block in its compiled form (a function of the scope and
     * a continuation); the default mask gives 1 the context and 2 the start their defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun A(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, defaults: Int): Job {
        val body = block as Function2<CoroutineScope, Continuation<Any?>, Any?>
        return scope.launch(
            if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        ) { suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> body.invoke(this, continuation) } }
    }
}
