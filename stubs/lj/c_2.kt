@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Adapter: kotlinx.coroutines' flow internals under a minified name: b the "no value yet" marker
// (NULL of kotlinx.coroutines.flow.internal), c emitting a value in another coroutine context
// (withContextUndispatched, as a flow collected in one context emits in its own).
package lj

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

object c_2 {
    @JvmField
    val b: Any = kotlinx.coroutines.flow.internal.NULL

    /** Runs [block] with [value] in [context]; [countOrElement] is the context's thread-context elements count. */
    suspend fun c(context: CoroutineContext, value: Any?, countOrElement: Any?, block: G_2) {
        withContext(context) { block.invoke(value) }
    }
}
