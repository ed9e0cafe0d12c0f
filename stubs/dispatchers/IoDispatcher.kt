// Adapter: kotlinx.coroutines' Dispatchers.IO under the name that the screen code reads it by.
package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object IoDispatcher {
    /** Dispatchers.IO */
    @JvmField val instance: CoroutineDispatcher = Dispatchers.IO

    /** Dispatchers.IO, under the name of the object's own instance field. */
    @JvmField val INSTANCE: CoroutineDispatcher = Dispatchers.IO
}
