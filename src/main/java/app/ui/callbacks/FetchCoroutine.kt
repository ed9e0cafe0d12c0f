/*
 * Runs CountdownCoroutine on the IO dispatcher and suspends the caller until that run returns.
 */
package app.ui.callbacks

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchCoroutine(
    repository: k0.V_2,
    fromState: MutableState<Boolean>,
    toState: MutableState<Long>,
) {
    withContext(Dispatchers.IO) {
        CountdownCoroutine(repository, fromState, toState).run()
    }
}
