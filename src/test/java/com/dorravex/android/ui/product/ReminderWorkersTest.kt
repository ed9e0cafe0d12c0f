/*
 * Checks the three reminder workers and how the app schedules them. The test builds each worker
 * through the app's own workerFactory and runs doWork once, with notifications turned off and then
 * on. It reads the posted notifications from the shadowed NotificationManager. Each notification
 * id must open SplashActivity with its worker's deep link. The second half launches the
 * subscription and calendar screens and waits until their unique reminder work is enqueued in
 * WorkManager.
 */
package com.dorravex.android.ui.product

import android.app.NotificationManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.di.generated.DependencyProvider
import com.dorravex.android.application.MainApplication
import com.dorravex.android.ui.SplashActivity
import kotlinx.coroutines.runBlocking
import navigation.DeepLinkType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.StartApp
import java.util.UUID
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.dorravex.android.ui.product"])
class ReminderWorkersTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Each worker class is paired with the notification id it posts under and the deep link that
     * the notification must open.
     */
    private val reminders = mapOf(
        CalendarDoseReminderWorker::class.java to (1323 to DeepLinkType.CALENDAR),
        CalendarLogReminderWorker::class.java to (1337 to DeepLinkType.CALENDAR),
        SubscriptionReminderWorker::class.java to (1338 to DeepLinkType.SUBSCRIPTION_MANAGEMENT),
    )

    /**
     * Runs each worker once in the test thread, calling doWork directly instead of scheduling it
     * through WorkManager.
     */
    private fun runAll() = reminders.keys.forEach { type ->
        val executor = Executors.newSingleThreadExecutor()
        // Every worker gets a new id, empty input data and a run attempt count of 1. The progress
        // and foreground updaters throw, so a worker that tried to use them would fail the test.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            executor, WorkManagerTaskExecutor(executor), app.workerFactory,
                ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
                ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() },
        )
        // Creating the worker through the app's factory gives it the app's dependencies. A class
        // name the factory cannot build makes the cast fail.
        val worker = app.workerFactory.createWorker(app, type.name, params) as CoroutineWorker
        runBlocking { worker.doWork() }
    }

    @Test
    fun eachReminderPostsANotificationOpeningItsDeepLinkOnlyWhenNotificationsAreOn() {
        // With notifications switched off, none of the three workers may post anything.
        app.sharedPreferences.setNotifications(false)
        runAll()
        assertEquals(0, shadowOf(manager).size())

        app.sharedPreferences.setNotifications(true)
        runAll()
        reminders.values.forEach { (id, link) ->
            val opened = shadowOf(shadowOf(manager).getNotification(null, id).contentIntent).savedIntent
            assertEquals(SplashActivity::class.java.name, opened.component?.className)
            assertEquals(link, opened.getSerializableExtra("DEEP_LINK_TYPE"))
        }

        // From the start: the subscriptions screen schedules the first active subscription's reminder.
        StartApp.withStandIns {
            // A customer id in the shopify preferences lets the subscriptions screen load that
            // customer's subscriptions.
            app.getSharedPreferences(DependencyProvider.SHOPIFY_PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putString("customerId", "gid://shopify/Customer/1001").commit()
            StartApp.launchApp(DeepLinkType.SUBSCRIPTION_MANAGEMENT, null)
            val reminder = StartApp.awaitNonNull("the renewal reminder") {
                // singleOrNull stays null until exactly one work item exists under this unique
                // name, so the wait ends once the reminder is scheduled.
                WorkManager.getInstance(app).getWorkInfosForUniqueWork("SubscriptionReminderWorker").get().singleOrNull()
            }
            assertEquals(WorkInfo.State.ENQUEUED, reminder.state)

            // And the calendar schedules its dose and log reminders.
            StartApp.launchApp(DeepLinkType.CALENDAR, null)
            // Both calendar reminders are checked by their unique work names.
            listOf("CalendarDoseReminderWorker", "CalendarLogReminderWorker").forEach { name ->
                val scheduled = StartApp.awaitNonNull(name) { WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().singleOrNull() }
                assertEquals(WorkInfo.State.ENQUEUED, scheduled.state)
            }
        }
    }
}
