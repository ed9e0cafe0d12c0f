// Adapter: kotlinx.coroutines' Flow.catch(action) under the name that the screen code constructs it
// by; [action] is the compiled suspend lambda (FlowCollector, Throwable) that catch runs.
package streams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** flow.catch(action) */
fun <T> CatchingStream(flow: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> =
    flow.catch(action)
