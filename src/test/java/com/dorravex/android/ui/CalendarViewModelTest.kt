/*
 * Tests the calendar view model and some shared SDK pieces. The first test saves two logs for the
 * same day through CalendarViewModel and shows that the second replaces the first in the
 * PreferenceStore. It also shows that dailyLog reads the new values and that selectDate refuses a
 * future day but accepts a past one. The second test checks JobBinder's running state, the
 * UserChatProfileDataStore singleton, and the roles that the app's dependency graph gives to the
 * merged SDK classes.
 */
package com.dorravex.android.ui

import android.content.Context
import app.di.generated.AppComponent
import app.login.api.AccountApiClient
import com.dordavel.channel.plugin.android.util.c_2
import com.dorravex.android.application.MainApplication
import hooks.HookRegistry
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import preferences.LocaleSharedPreferences
import app.prefs.PreferenceStore
import com.dordavel.channel.plugin.android.bind.JobBinder
import com.dordavel.channel.plugin.android.store.UserChatProfileDataStore
import com.dorravex.model.config.DailyLog
import config.VennConfig
import http.RetrofitClient
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class CalendarViewModelTest {
    @Test
    fun aDaysLogReplacesTheEarlierOneInThePreferencesThatTheReminderReads() = runBlocking {
        val application = RuntimeEnvironment.getApplication()
        // The model gets its own named preferences file, so the logs it writes can be read back
        // through the same store afterwards.
        val prefs = PreferenceStore(application.getSharedPreferences("calendar-test", Context.MODE_PRIVATE))
        val model = CalendarViewModel(application, prefs, VennConfig(), AccountApiClient(RetrofitClient()))
        val today = LocalDate.now()

        model.saveDailyLog(DailyLog(today.toString(), morningDose = true))
        // The fields left out of the first log take false and 0, which is why the earlier log
        // reads (true, false, 0) below.
        val before = model.saveDailyLog(DailyLog(today.toString(), morningDose = true, eveningDose = true, wellbeingScore = 3))

        // saveDailyLog returns the logs as they were before this save: one entry, holding only the
        // morning dose.
        assertEquals(listOf(DailyLog(today.toString(), true, false, 0)), before)
        // The store holds a single entry for today, not two. A second save for the same date
        // replaces the earlier log rather than adding to it.
        assertEquals(listOf(DailyLog(today.toString(), true, true, 3)), prefs.getDailyLogs())
        assertEquals(3, model.dailyLog(today)?.wellbeingScore)
        // Tomorrow is refused, and the refusal returns false.
        assertFalse(model.selectDate(today.plusDays(1)))
        // A day two days back is accepted, and the next line checks that it becomes the displayed
        // date.
        assertTrue(model.selectDate(today.minusDays(2)))
        assertEquals(today.minusDays(2), model.uiState.value.displayedDate)
    }

    @Test
    fun chatPiecesOfTheSdkCode() {
        // A plain Job is active until it is cancelled. The binder reports running straight after
        // it wraps the job.
        val job = Job()
        val binder = JobBinder(job)
        assertTrue(binder.isRunning())
        // After unbind the binder no longer reports running.
        binder.unbind()
        assertFalse(binder.isRunning())
        // Two calls to get return the same instance, and its profile starts as an empty map.
        assertSame(UserChatProfileDataStore.get(), UserChatProfileDataStore.get())
        assertEquals(emptyMap<String, Any?>(), UserChatProfileDataStore.get().userChatProfile.value.profile)

        // Roles of the merged SDK classes that the app's start reaches: the loyalty dashboard's
        // store key (debugmeta.c_2 as AppComponent makes it; the locale preferences' override wins)
        // and the RxJava error hook that MainApplication sets (errors no subscriber can take are logged).
        val loader = ((RuntimeEnvironment.getApplication() as MainApplication).component() as AppComponent).createDebugMetaLoader()
        (loader.second as LocaleSharedPreferences).preferences.edit().putString("storeKeyOverride", "store-42").commit()
        assertEquals("store-42", loader.storeKey)
        assertTrue(HookRegistry.hook is c_2)
        // The test passes as long as this call returns without throwing, because the hook that
        // MainApplication installs takes the undeliverable error.
        RxJavaPlugins.onError(UndeliverableException(java.io.IOException("late answer")))
    }
}
