/*
 * Drives LockHeaderUpdater with header values and checks the resulting lock status, the stored
 * header and what LockScreenViewModel derives from it. A header with the same last value, 5, is
 * skipped, while 6 is applied. The updaters share one preference store, so a fresh updater reports
 * the lock that is stored there.
 */
package com.dorravex.android.feature.lockScreen

import android.content.Context
import app.lockscreen.LockHeaderUpdater
import app.lockscreen.StoreAccess
import app.login.api.AccountApiClient
import app.prefs.PreferenceStore
import com.dorravex.model.api.LockStatus
import com.dorravex.model.api.lock.LockHeaderStatus
import config.VennConfig
import http.RetrofitClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The lock header kept by LockHeaderUpdater decides what the lock screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class LockScreenViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val store = PreferenceStore(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
    private val updater = LockHeaderUpdater(store)

    @Test
    fun onlyNewerLockHeadersChangeTheLockScreen() {
        // The third argument, 200, is the value kept as the lock's end time; the last, 5, is the
        // timestamp the later calls are compared with.
        updater.updateLockHeader("LOCKED", "100", "200", "5")
        assertEquals(LockHeaderStatus.locked, updater.lockStatus.value)
        assertEquals(200L, store.getLockHeaderData()?.lockEndTime)
        // At the next start, a new updater reports the stored lock.
        assertEquals(LockHeaderStatus.locked, LockHeaderUpdater(store).lockStatus.value)

        // Same timestamp: skipped.
        updater.updateLockHeader("unlocked", null, null, "5")
        // Each view model is built after its update, so it reads the updater's current status.
        val locked = LockScreenViewModel(VennConfig(), AccountApiClient(RetrofitClient()), updater)
        assertEquals(LockStatus.locked, locked.lockState.value.lockStatus)
        // A locked status gives notify access, and an unlocked one gives enter.
        assertEquals(StoreAccess.notify, locked.lockState.value.storeAccess)

        updater.updateLockHeader("unlocked", null, null, "6")
        val open = LockScreenViewModel(VennConfig(), AccountApiClient(RetrofitClient()), updater)
        assertEquals(LockStatus.unlocked, open.lockState.value.lockStatus)
        assertEquals(StoreAccess.enter, open.lockState.value.storeAccess)

        // Remaining seconds go straight into the state with no conversion.
        open.updateRemainingSeconds(42L)
        assertEquals(42L, open.lockState.value.remainingTime)
    }
}
