package com.dorravex.android.feature.lockScreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lockscreen.LockHeaderUpdater
import app.lockscreen.LockType
import app.lockscreen.RetryCountdown
import app.lockscreen.StoreAccess
import app.lockscreen.ViewState
import app.login.api.AccountApiClient
import com.dorravex.model.api.LockStatus
import com.dorravex.model.api.lock.LockHeaderStatus
import config.VennConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The lock screen shown while the store is locked. The lock state comes from the lock header of
 * the platform API's answers, which [lockStatusHolder] keeps.
 */
class LockScreenViewModel(
    val configProvider: VennConfig,
    private val api: AccountApiClient,
    val lockStatusHolder: LockHeaderUpdater,
) : ViewModel() {

    val _lockState = MutableStateFlow(stateFor(lockStatusHolder.lockStatus.value))
    val lockState: StateFlow<ViewState> = _lockState.asStateFlow()

    /**
     * Re-checks whenever the lock header changes.
     */
    fun onViewCreated() {
        viewModelScope.launch {
            lockStatusHolder.lockStatus.collect { checkLockStatus() }
        }
    }

    /**
     * Asks the platform API for a fresh session, whose answer carries the lock header, then shows
     * the status the header gave. An unanswered request is retried with backoff.
     */
    fun checkLockStatus() {
        viewModelScope.launch {
            val answered = try {
                api.getSettings()
                true
            } catch (e: Exception) {
                false
            }
            if (answered) {
                _lockState.value = stateFor(lockStatusHolder.lockStatus.value)
            } else {
                RetryCountdown(this@LockScreenViewModel).retry()
            }
        }
    }

    fun updateRemainingSeconds(seconds: Long) {
        _lockState.update {
            it.copy(remainingTime = seconds, currentTime = System.currentTimeMillis() / 1000)
        }
    }

    private fun stateFor(header: LockHeaderStatus): ViewState {
        val status = if (header == LockHeaderStatus.locked) LockStatus.locked else LockStatus.unlocked
        val now = System.currentTimeMillis() / 1000
        return ViewState(
            lockStatus = status,
            lockType = LockType.openEnded,
            storeAccess = if (status == LockStatus.locked) StoreAccess.notify else StoreAccess.enter,
            endTime = 0L,
            currentTime = now,
            remainingTime = 0L,
            statusRetryCount = 0,
        )
    }
}
