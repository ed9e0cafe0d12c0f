/*
 * Counts a shared remaining-seconds value down once per second, recomputing it from the state's
 * end time each pass. Example: end time 1000 and clock 990 give 10, then 9 after the wait, which
 * is reported.
 */
package app.lockscreen

import com.dorravex.android.feature.lockScreen.LockScreenViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class LockTimerCountdown(
    private val remainingSeconds: Ref.LongRef,
    private val viewModel: LockScreenViewModel
) {
    suspend fun countdown() {
        while (remainingSeconds.element > 0L) {
            remainingSeconds.element =
                viewModel.lockState.value.endTime - (System.currentTimeMillis() / 1000)
            delay(1000L)
            remainingSeconds.element -= 1L
            viewModel.updateRemainingSeconds(remainingSeconds.element)
        }
        viewModel.updateRemainingSeconds(remainingSeconds.element)
    }
}
