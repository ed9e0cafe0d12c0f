package app.flow

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Makes the state flows that view models hold, as the generated providers call it.
 */
object StateFlows {
    fun <T> mutableStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
