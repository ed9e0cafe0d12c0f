/*
 * Runs one countdown tick: if the counter is positive and running is true, it waits a second,
 * decrements the counter and copies it to remaining; running is not rechecked after the wait.
 */
package app.ui.callbacks

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class CountdownCoroutine(
    private val countdown: MutableLongState,
    private val running: MutableState<Boolean>,
    private val remaining: MutableState<Long>,
) {
    suspend fun run() {
        val c = countdown
        if (c.longValue <= 0L || !running.value) return
        delay(1000L)
        c.longValue = c.longValue - 1
        remaining.value = c.longValue
    }
}
