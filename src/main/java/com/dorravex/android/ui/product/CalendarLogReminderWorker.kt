/*
 * Posts a reminder to log symptoms when WorkManager runs this worker, but only if the user has not
 * turned reminders off and has no daily log for today. doWork checks two preference flags and
 * scans the stored daily logs, then calls showLogReminderNotification. That method builds a
 * one-shot intent that opens SplashActivity with a calendar deep link, ensures the CALENDAR_NOTIFS
 * channel exists and posts under id 1337. It shares that channel with the dose reminder, but the
 * different id lets both show at once.
 */
package com.dorravex.android.ui.product

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dorravex.android.R
import com.dorravex.android.ui.SplashActivity
import config.VennSharedPreferences
import java.time.LocalDate

class CalendarLogReminderWorker(
    appContext: Context,
    params: WorkerParameters,
    val vennSharedPreferences: VennSharedPreferences,
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        return try {
            // Both flags default to true, so unset preferences allow the reminder, and either flag
            // set to false skips it.
            if (vennSharedPreferences.preferences.getBoolean(
                    "notifications",
                    true,
                ) &&
                vennSharedPreferences.preferences.getBoolean(
                    "calendarNotifications",
                    true,
                )
            ) {
                val logs = vennSharedPreferences.getDailyLogs()
                // LocalDate.toString gives an ISO date such as yyyy-MM-dd, so a log counts only if
                // its date string has exactly that form. An empty log list means no match and a
                // reminder.
                if (logs.none { it.date == LocalDate.now().toString() }) {
                    showLogReminderNotification()
                }
            }
            // Success is returned even when no notification was needed, so skipped runs are not
            // retried.
            Result.success()
        } catch (e: Exception) {
            // Any exception, including one from reading logs, makes WorkManager retry later with
            // backoff.
            Result.retry()
        }
    }

    fun showLogReminderNotification() {
        val notifyIntent = Intent(applicationContext, SplashActivity::class.java)
        notifyIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        notifyIntent.putExtra("CALENDAR_NOTIFS", 1337)
        notifyIntent.putExtra("DEEP_LINK_TYPE", navigation.DeepLinkType.CALENDAR)

        val notificationManager = NotificationManagerCompat.from(applicationContext)

        // Request code 1337 keeps this PendingIntent apart from the dose reminder's 1323.
        // FLAG_ONE_SHOT allows a single use.
        val pendingIntent =
            PendingIntent.getActivity(
                applicationContext,
                1337,
                notifyIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
            )

        // setChannelId is called last and overrides the NOTIFICATION_CHANNEL_REMINDER id passed to
        // the constructor.
        val b =
            NotificationCompat.Builder(applicationContext, "NOTIFICATION_CHANNEL_REMINDER")
                .setSmallIcon(R.drawable.ic_logo_notification)
                .setContentTitle("AURELLE reminder")
                .setContentText(
                    "How are you feeling today? Don’t forget to log your symptoms before the end of the day....",
                ).setDefaults(NotificationCompat.DEFAULT_ALL)
                .setCategory(
                    "msg",
                ).setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setChannelId("CALENDAR_NOTIFS")

        val channel =
            NotificationChannel(
                "CALENDAR_NOTIFS",
                "NOTIFICATION_CHANNEL_NAME",
                NotificationManager.IMPORTANCE_HIGH,
            )
        channel.enableLights(true)
        channel.lightColor = Color.RED
        channel.enableVibration(true)
        channel.description =
            "Notifications related to logging reminders"
        // Creating an existing channel again keeps its user-chosen importance, so calling this on
        // every run is harmless.
        notificationManager.createNotificationChannel(channel)

        // Reusing id 1337 with a null tag replaces an unread log reminder rather than stacking
        // another.
        notificationManager.notify(
            null,
            1337,
            b.build(),
        )
    }
}
