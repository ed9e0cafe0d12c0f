// Adapter: kotlinx.coroutines' BuildersKt under its minified name; I is withContext, c the Job()
// factory (JobKt) merged into it.
package hj

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

object F_2 {
    @JvmStatic
    suspend fun I(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? = withContext(context, block)

    @JvmStatic
    fun c(): CompletableJob = Job()
}
