package com.dorravex.android.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.login.api.AccountApiClient
import app.login.api.ShopApi
import com.dorravex.android.ui.product.CalendarDoseReminderWorker
import com.dorravex.android.ui.product.CalendarLogReminderWorker
import com.dorravex.model.config.DailyLog
import com.dorravex.model.config.DailyLogBody
import config.VennConfig
import config.VennSharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.util.concurrent.TimeUnit

/**
 * What the calendar screen shows: the month around [displayedDate] and the customer's daily logs
 * (doses taken, wellbeing score), one per ISO date.
 */
data class CalendarUiState(
    val displayedDate: LocalDate,
    val dailyLogs: List<DailyLog> = emptyList(),
    val isLoading: Boolean = false,
)

/**
 * The dose and wellbeing calendar. Logs are kept in the preferences (the reminder workers read
 * them there) and, for a signed-in customer, sent to and loaded from the platform's tracking API.
 */
class CalendarViewModel(
    application: Application,
    val vennSharedPreferences: VennSharedPreferences,
    val themeRepository: VennConfig,
    val accountApiClient: AccountApiClient,
) : AndroidViewModel(application) {

    /** The day that is selected; logging applies to it. */
    var currentDate: LocalDate = LocalDate.now()

    /** The selected day under the name the logging actions read. */
    val selectedDate: LocalDate
        get() = currentDate

    /** Days after today can't be selected or logged. */
    val maxDate: LocalDate
        get() = LocalDate.now()

    val uiState = MutableStateFlow(CalendarUiState(currentDate, vennSharedPreferences.getDailyLogs()))

    private val shopApi: ShopApi
        get() = accountApiClient.target as ShopApi

    init {
        loadDailyLogs()
        scheduleReminders()
    }

    /**
     * Schedules the calendar's reminders through the Application's WorkManager, each under its
     * worker's name and kept when already scheduled: the dose reminder every 12 hours (its text
     * names the morning or the evening dose) and the log reminder every day, each first after one
     * period. The workers check the notification preferences and the day's log when they run.
     */
    private fun scheduleReminders() {
        val workManager = WorkManager.getInstance(getApplication<Application>())
        listOf(
            Triple("CalendarDoseReminderWorker", CalendarDoseReminderWorker::class.java, 12L),
            Triple("CalendarLogReminderWorker", CalendarLogReminderWorker::class.java, 24L),
        ).forEach { (name, worker, hours) ->
            workManager.enqueueUniquePeriodicWork(
                name,
                ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequest.Builder(worker, hours, TimeUnit.HOURS).setInitialDelay(hours, TimeUnit.HOURS).build(),
            )
        }
    }

    /** The log of [date], or null when nothing was logged that day. */
    fun dailyLog(date: LocalDate): DailyLog? = uiState.value.dailyLogs.firstOrNull { it.date == date.toString() }

    /** Selects [date] unless it lies after [maxDate]; returns whether it was selected. */
    fun selectDate(date: LocalDate): Boolean {
        if (date > maxDate) return false
        currentDate = date
        uiState.value = uiState.value.copy(displayedDate = date)
        return true
    }

    /** Shows the month before the displayed one. */
    fun showPreviousMonth() {
        uiState.value = uiState.value.copy(displayedDate = uiState.value.displayedDate.minusMonths(1))
    }

    /** Shows the month after the displayed one, never past the month of [maxDate]. */
    fun showNextMonth() {
        val next = uiState.value.displayedDate.plusMonths(1)
        if (next.withDayOfMonth(1) <= maxDate) {
            uiState.value = uiState.value.copy(displayedDate = next)
        }
    }

    /**
     * Loads the signed-in customer's logs from the API and keeps them in the preferences. Without
     * a customer, or when the request fails, the logs stored on the device stay shown.
     */
    fun loadDailyLogs() {
        val customerId = vennSharedPreferences.getCustomer()?.id
        if (customerId.isNullOrEmpty()) return
        uiState.value = uiState.value.copy(isLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val logs = try {
                shopApi.getDailyLogs(customerId)
            } catch (e: Exception) {
                null
            }
            if (logs != null) {
                vennSharedPreferences.setDailyLogs(logs)
            }
            uiState.value = uiState.value.copy(
                dailyLogs = logs ?: vennSharedPreferences.getDailyLogs(),
                isLoading = false,
            )
        }
    }

    /**
     * Stores [log] in place of any earlier log of the same date, then sends the logs to the API
     * for a signed-in customer. Returns the logs as they were before.
     */
    suspend fun saveDailyLog(log: DailyLog): List<DailyLog> {
        val previous = vennSharedPreferences.getDailyLogs()
        val updated = previous.filter { it.date != log.date } + log
        vennSharedPreferences.setDailyLogs(updated)
        uiState.value = uiState.value.copy(dailyLogs = updated)
        val customerId = vennSharedPreferences.getCustomer()?.id
        if (!customerId.isNullOrEmpty()) {
            try {
                shopApi.saveDailyLog(DailyLogBody(listOf(log)), customerId).close()
            } catch (e: Exception) {
                // Kept on the device; the next save sends the day again.
            }
        }
        return previous
    }

    /** Puts [logs] back, as when a save is undone. */
    suspend fun restoreDailyLogs(logs: List<DailyLog>) {
        vennSharedPreferences.setDailyLogs(logs)
        uiState.value = uiState.value.copy(dailyLogs = logs)
    }
}
