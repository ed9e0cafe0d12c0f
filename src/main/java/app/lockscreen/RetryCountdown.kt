/*
 * Each call, while the retry count is at most five, increments it and re-checks after five seconds
 * times the new count: 5 s first, 30 s at six.
 */
package app.lockscreen

import com.dorravex.android.feature.lockScreen.LockScreenViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class RetryCountdown(private val viewModel: LockScreenViewModel) {
    suspend fun retry() {
        if (viewModel.lockState.value.statusRetryCount <= 5) {
            viewModel._lockState.update { it.copy(statusRetryCount = it.statusRetryCount + 1) }
            delay(5000L * viewModel.lockState.value.statusRetryCount)
            viewModel.checkLockStatus()
        }
    }
}
