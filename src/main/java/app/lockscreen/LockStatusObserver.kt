/*
 * Resets the retry counter, then re-checks lock status on each repository lock status emission;
 * the holder's flow is collected only after that first collection completes.
 */
package app.lockscreen

import com.dorravex.android.feature.lockScreen.LockScreenViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class LockStatusObserver(private val viewModel: LockScreenViewModel) {
    suspend fun observe() {
        viewModel._lockState.update { it.copy(statusRetryCount = 0) }
        viewModel.lockRepository.getLockStatusFlow().collectLatest {
            viewModel.checkLockStatus()
        }
        viewModel.lockStatusHolder.lockStatus.collect {
            viewModel.checkLockStatus()
        }
    }
}
