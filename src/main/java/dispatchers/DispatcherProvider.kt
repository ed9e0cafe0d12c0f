package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers that view models and data sources switch to (also imported as
 * AppDispatchers); a test can hand in its own.
 */
class DispatcherProvider(val io: CoroutineDispatcher = Dispatchers.IO)
