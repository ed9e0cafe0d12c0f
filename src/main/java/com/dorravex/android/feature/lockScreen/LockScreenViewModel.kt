package com.dorravex.android.feature.lockScreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lockscreen.LockHeaderUpdater
import app.lockscreen.LockStatusObserver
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

    /** Where the lock status comes from: the lock header holder, which stores each newer header. */
    val lockRepository: LockHeaderUpdater
        get() = lockStatusHolder

    /**
     * Re-checks whenever the lock header changes, with a fresh retry budget.
     */
    fun onViewCreated() {
        viewModelScope.launch { LockStatusObserver(this@LockScreenViewModel).observe() }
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

    /** Set once the customer asked to be told when the store opens again. */
    val notifyWhenOpen = MutableStateFlow(false)

    /**
     * The store's password (the config's storePassword) opens the store on this device: an unlocked
     * lock header newer than the server's is stored, so the lock state turns unlocked. Returns
     * whether [password] was right; a store without a password can't be opened by one.
     */
    fun checkPassword(password: String): Boolean {
        val storePassword = configProvider.infoConfig.storePassword
        val accepted = storePassword != null && password == storePassword
        if (accepted) {
            lockStatusHolder.updateLockHeader("unlocked", null, null, System.currentTimeMillis().toString())
            _lockState.value = stateFor(LockHeaderStatus.unlocked)
        }
        return accepted
    }

    /** The screen's enter button: the lock status is asked again, the screen closes once it is open. */
    fun onEnterClicked() {
        checkLockStatus()
    }

    /** The customer wants to hear when the store opens: kept until the lock screen closes. */
    fun registerPushNotification() {
        notifyWhenOpen.value = true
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

    /** The lock state under the names the lock header collector (BrandsEventCollector 2) reads and writes it by. */
    val viewState: StateFlow<ViewState>
        get() = lockState
    val mutableViewState: MutableStateFlow<ViewState>
        get() = _lockState
}
