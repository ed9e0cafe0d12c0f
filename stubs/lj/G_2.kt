// Stand-in for the coroutine under a minified name that emits a value to [downstream] (the emit
// step of kotlinx.coroutines' undispatched context collector; the continuation is the launcher's).
package lj

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class G_2(private val downstream: FlowCollector<Any?>, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = downstream.emit(value)
}
