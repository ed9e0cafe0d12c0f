// kotlinx.coroutines' Flow.first() under the name the app's code calls it by.
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

suspend fun <T> firstValue(flow: Flow<T>): T = flow.first()
