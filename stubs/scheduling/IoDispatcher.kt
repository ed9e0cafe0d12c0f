// Adapter: kotlinx.coroutines' IO dispatcher (Dispatchers.IO) under the name and static field the code reads.
package scheduling

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object IoDispatcher {
    @JvmField
    val INSTANCE: CoroutineDispatcher = Dispatchers.IO
}
