// Stand-ins for androidx.paging's page fetcher internals under the minified names that the app's
// generation code uses; each holds the real library object and hands on to it:
// d0 PageFetcher (b its initial key, c its config, e its retry events, f its flow of paging data,
// a the paging source of a new generation, which replaces and invalidates the previous one), H0_2 the
// Pager's source factory as a suspend function, e1_2 PagingSource, f1_2 PagingState (a its pages,
// b its anchor position), A0_2 PageFetcherSnapshot (b its source, e its current state, j the job of
// its page events, k its page events), X_2 a generation (snapshot, state, job), and Z_2 the page
// event logger.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package J3

import android.util.Log
import androidx.paging.ConflatedEventBus
import androidx.paging.PageFetcher
import androidx.paging.PageFetcherSnapshot
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/** Calls the suspend [block] with an explicit continuation, as compiled code does. */
private fun callSuspend(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    (block as Function1<Continuation<*>, Any?>).invoke(continuation)

class H0_2(private val factory: Function0<*>, continuation: Continuation<*>?) : Function1<Continuation<*>, Any?> {
    override fun invoke(continuation: Continuation<*>): Any? = factory.invoke()
}

class d0(factory: Function1<*, *>, @JvmField val b: Any?, @JvmField val c: PagingConfig) {
    private val sourceFactory = factory as suspend () -> PagingSource<Any, Any>
    private val fetcher = PageFetcher(sourceFactory, b, c)
    private val invalidate: () -> Unit = { refresh() }

    @JvmField
    val e = RetryEvents()

    val f: Flow<PagingData<Any>> get() = fetcher.flow

    fun refresh() = fetcher.refresh()

    /** The bus of retry requests: c is its flow, send puts one on it. */
    class RetryEvents {
        private val bus = ConflatedEventBus<Unit>(null)
        val c: Flow<Unit> get() = bus.flow
        fun send() = bus.send(Unit)
    }

    companion object {
        @JvmStatic
        fun a(fetcher: d0, previous: e1_2?, continuation: Continuation<*>): Any? = callSuspend(continuation) {
            val source = fetcher.sourceFactory()
            check(source !== previous?.source) { "An instance of PagingSource was re-used when Pager expected to create a new instance." }
            source.registerInvalidatedCallback(fetcher.invalidate)
            previous?.source?.unregisterInvalidatedCallback(fetcher.invalidate)
            previous?.source?.invalidate()
            e1_2(source)
        }
    }
}

class e1_2(val source: PagingSource<Any, Any>) {
    fun getRefreshKey(state: f1_2): Any? = source.getRefreshKey(state.state)
    override fun toString(): String = source.toString()
}

class f1_2(val state: PagingState<Any, Any>) {
    val a: List<*> get() = state.pages
    val b: Int? get() = state.anchorPosition
}

class A0_2(initialKey: Any?, pagingSource: e1_2, config: PagingConfig, retryFlow: Flow<Unit>, previousState: f1_2?, jumpCallback: Function0<*>) {
    val snapshot = PageFetcherSnapshot(initialKey, pagingSource.source, config, retryFlow, null, previousState?.state, jumpCallback as () -> Unit)

    val b: e1_2 = pagingSource

    fun e(continuation: Continuation<*>): Any? = callSuspend(continuation) { f1_2(snapshot.currentPagingState()) }

    val j: Job
        get() = PageFetcherSnapshot::class.java.getDeclaredField("pageEventChannelFlowJob").let { field ->
            field.isAccessible = true
            field.get(snapshot) as Job
        }

    val k: kj.F_2 get() = kj.F_2(snapshot.pageEventFlow, null)
}

class X_2(@JvmField val a: A0_2, @JvmField val b: f1_2?, @JvmField val c: Job)

class Z_2(arity: Int, continuation: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(event: Any?, continuation: Any?): Any? {
        if (Log.isLoggable("Paging", Log.VERBOSE)) {
            Log.v("Paging", "Sent $event")
        }
        return Unit
    }
}
