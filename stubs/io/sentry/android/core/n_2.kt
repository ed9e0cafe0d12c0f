// Adapter: Sentry's AndroidProfiler (sentry-android-core) under its minified name: a(data, isTimeout) is
// endAndCollect(isTimeout, data), which the profiler's timeout runs.
package io.sentry.android.core

import io.sentry.PerformanceCollectionData

class n_2(@JvmField val profiler: AndroidProfiler) {
    fun a(data: List<PerformanceCollectionData>?, isTimeout: Boolean) = profiler.endAndCollect(isTimeout, data)
}
