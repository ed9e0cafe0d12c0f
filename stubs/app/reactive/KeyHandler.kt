// Stand-in for kotlinx-coroutines-reactive's flow subscription (FlowSubscription, whose request count
// and parked producer are private): the subscriber a flow's values go to, the coroutine context it
// runs in, the count of values still requested and the producer parked until more are requested.
package app.reactive

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import org.reactivestreams.Subscriber

class KeyHandler<T>(val subscriber: Subscriber<in T>, val context: CoroutineContext) {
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
    }
}
