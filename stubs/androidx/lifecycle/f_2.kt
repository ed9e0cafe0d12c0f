// Adapter: lifecycle's DispatchQueue (androidx.lifecycle:lifecycle-common 2.8.7) under its minified name: d is its
// queue (private: read by reflection), a() its drainQueue().
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package androidx.lifecycle

import java.util.Queue

typealias f_2 = DispatchQueue

@Suppress("UNCHECKED_CAST")
val DispatchQueue.d: Queue<Runnable>
    get() = DispatchQueue::class.java.getDeclaredField("queue").apply { isAccessible = true }.get(this) as Queue<Runnable>

fun DispatchQueue.a() = drainQueue()
