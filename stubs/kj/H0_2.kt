// Stand-in for kotlinx.coroutines' ThrowingCollector (internal) under its minified name: the collector
// left behind by a flow that failed downstream; it holds the failure (a) and throws it on any emit.
package kj

import kotlinx.coroutines.flow.FlowCollector

class H0_2(@JvmField val a: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw a
    }
}
