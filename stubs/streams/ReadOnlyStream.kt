// Adapter: kotlinx.coroutines' ReadonlyStateFlow (what MutableStateFlow.asStateFlow() returns) under
// the name that the screen code constructs it by.
package streams

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** flow.asStateFlow() */
fun <T> ReadOnlyStream(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()
