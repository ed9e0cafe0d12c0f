// Adapter: kotlinx.coroutines.flow operators (distinctUntilChanged, flowOn, launchIn) under the
// names that the screen code calls them by.
package streams

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlin.coroutines.CoroutineContext

object Streams {
    /** flow.distinctUntilChanged() */
    @JvmStatic
    fun <T> distinctValues(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** flow.flowOn(context) */
    @JvmStatic
    fun <T> onDispatcher(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

    /** flow.launchIn(scope) */
    @JvmStatic
    fun launchIn(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)
}
