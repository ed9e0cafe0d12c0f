// Adapter: kotlinx.coroutines' combine(flows) { values -> … } under the name that the screen code
// constructs it by; [transform] is the compiled suspend lambda that gets the latest values.
package flowops

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** combine(*flows, transform) */
@Suppress("UNCHECKED_CAST")
fun <R> CombinedStream(flows: Array<Flow<*>>, transform: suspend (Array<Any?>) -> R): Flow<R> =
    combine(flows.map { it as Flow<Any?> }, transform)
