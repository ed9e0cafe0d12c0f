// Stand-in for kotlinx-coroutines-reactive's flow subscription (FlowSubscription, whose request count
// and parked producer are private): the subscriber a flow's values go to, the coroutine context it
// runs in, the count of values still requested and the producer parked until more are requested;
// onRemoteKeyInput is its flowProcessing: the [flow]'s values go to the subscriber through
// BrandsEventCollector 10 (one per request), then its completion or failure.
package app.reactive

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import app.ui.compose4.BrandsEventCollector
import org.reactivestreams.Subscriber

class KeyHandler<T>(val subscriber: Subscriber<in T>, val context: CoroutineContext, val flow: Flow<T>) {
    @Volatile
    @JvmField
    var requested: Long = 0

    @Volatile
    @JvmField
    var producer: Continuation<Unit>? = null

    companion object {
        val REQUESTED: AtomicLongFieldUpdater<KeyHandler<*>> =
            AtomicLongFieldUpdater.newUpdater(KeyHandler::class.java, "requested")
        val PRODUCER: AtomicReferenceFieldUpdater<KeyHandler<*>, Continuation<*>> =
            AtomicReferenceFieldUpdater.newUpdater(KeyHandler::class.java, Continuation::class.java, "producer")

        /** Runs [handler]'s flow processing in [continuation]: suspended, or done. */
        fun onRemoteKeyInput(handler: KeyHandler<*>, continuation: Continuation<Any?>?): Any? =
            (suspend { flowProcessing(handler) }).startCoroutineUninterceptedOrReturn(continuation!!)

        private suspend fun flowProcessing(handler: KeyHandler<*>) {
            val subscriber = handler.subscriber as Subscriber<Any?>
            try {
                handler.flow.collect(BrandsEventCollector(handler, 10))
            } catch (cause: Throwable) {
                subscriber.onError(cause)
                return
            }
            subscriber.onComplete()
        }
    }
}
