// Adapters: androidx.paging's public types and calls under the minified names that the app's paging
// code uses: J0_2 PagingConfig (and its constructor in the form the code calls), L0_2 PagingData (its
// internal constructor from the page events, ui receiver, hint receiver and cached first event),
// o_2 the retry flow, K0_2.b the cached first event of paging data that has none, M_2 cachedIn's
// per-scope multicast of one PagingData (MulticastedPagingData, private to the library), and y_2:
// a the "no value yet" marker of the running reduce, b cachedIn, c PagingData.map.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package J3

import androidx.paging.HintReceiver
import androidx.paging.PageEvent
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.UiReceiver
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

typealias J0_2 = PagingConfig

/**
 * PagingConfig with pages of [pageSize], loads [prefetchDistance] items ahead, a first load of
 * [initialLoadSize] and at most [maxSize] items held; [defaults] marks the arguments left at the
 * library's defaults (placeholders, jump threshold).
 */
fun J0_2(pageSize: Int, prefetchDistance: Int, initialLoadSize: Int, maxSize: Int, defaults: Int): PagingConfig =
    PagingConfig(pageSize = pageSize, prefetchDistance = prefetchDistance, initialLoadSize = initialLoadSize, maxSize = maxSize)

typealias L0_2 = PagingData<Any>

fun L0_2(events: Flow<*>, uiReceiver: Any, hintReceiver: Any, cachedPageEvent: Function0<*>): PagingData<Any> =
    PagingData(events as Flow<PageEvent<Any>>, uiReceiver as UiReceiver, hintReceiver as HintReceiver,
        cachedPageEvent as () -> PageEvent.Insert<Any>?)

typealias o_2 = Flow<Unit>

object K0_2 {
    @JvmField
    val b: () -> PageEvent.Insert<Any>? = { null }
}

/** cachedIn's multicast of [parent] in [scope] (the library's MulticastedPagingData, with no flow tracker). */
fun M_2(scope: CoroutineScope?, parent: PagingData<*>?): Any {
    val type = Class.forName("androidx.paging.MulticastedPagingData")
    val constructor = type.getDeclaredConstructor(CoroutineScope::class.java, PagingData::class.java, Class.forName("androidx.paging.ActiveFlowTracker"))
    constructor.isAccessible = true
    return constructor.newInstance(scope!!, parent!!, null)
}

object y_2 {
    @JvmField
    val a: Any = Any()

    @JvmStatic
    fun b(flow: Flow<*>, scope: CoroutineScope): Flow<PagingData<Any>> = (flow as Flow<PagingData<Any>>).cachedIn(scope)

    /** [pagingData] with each item replaced by what [transform] (a one-argument suspend lambda) makes of it. */
    @JvmStatic
    fun c(pagingData: PagingData<Any>, transform: Hh.i_2): PagingData<Any> = pagingData.map { item ->
        suspendCoroutineUninterceptedOrReturn<Any> { continuation ->
            (transform.create(item, continuation as Continuation<Any?>) as Hh.i_2).invokeSuspend(Unit)
        }
    }
}
