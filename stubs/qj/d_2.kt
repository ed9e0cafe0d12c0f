// Adapter: kotlinx.coroutines' IO dispatcher (Dispatchers.IO, the DefaultIoScheduler) under its
// minified name; b is the dispatcher.
package qj

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object d_2 {
    @JvmField val b: CoroutineDispatcher = Dispatchers.IO
}
