// Adapters: Room's (androidx.room:room-runtime 2.6.1) invalidation classes under their minified names: p_2 the
// InvalidationTracker, whose j is its observer map; an observer wrapper's b hands on to notifyByTableNames; t_2
// the multi-instance invalidation client, whose b is its tracker; r_2 the client's remote observer (Room's own is
// anonymous); H_2 the TransactionExecutor, whose a is scheduleNext.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

package androidx.room

typealias p_2 = InvalidationTracker
typealias t_2 = MultiInstanceInvalidationClient
typealias H_2 = TransactionExecutor

val InvalidationTracker.j get() = observerMap

fun InvalidationTracker.ObserverWrapper.b(tables: Array<String?>) = notifyByTableNames(tables.requireNoNulls())

val MultiInstanceInvalidationClient.b: InvalidationTracker get() = invalidationTracker

fun TransactionExecutor.a() = scheduleNext()

abstract class r_2(tables: Array<String>) : InvalidationTracker.Observer(tables)
