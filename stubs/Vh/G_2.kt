// Adapter: under its minified name, D turns a flow into the SafeFlow type [kj.k0_2] that emits
// all of its values.
package Vh

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

object G_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun D(flow: Flow<*>): kj.k0_2 {
        val block: suspend (FlowCollector<Any?>) -> Unit = { collector -> collector.emitAll(flow as Flow<Any?>) }
        return kj.k0_2(block as Function2<*, *, *>)
    }
}
