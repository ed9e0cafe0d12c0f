/*
 * Shows a dose reminder notification each time WorkManager runs this worker, unless the user has
 * turned reminders off. doWork checks two preference flags and then calls
 * showDoseReminderNotification. That method picks morning or evening wording from the clock. It
 * builds a one-shot intent that opens SplashActivity with a calendar deep link, makes sure the
 * CALENDAR_NOTIFS channel exists and posts the notification under id 1323.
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
import java.time.LocalDateTime

class CalendarDoseReminderWorker(
    appContext: Context,
    params: WorkerParameters,
    val vennSharedPreferences: VennSharedPreferences,
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        return try {
            // Both flags default to true, so a user who never touched either setting still gets
            // the reminder, and either flag set to false skips it.
            if (vennSharedPreferences.preferences.getBoolean(
                    "notifications",
                    true,
                ) &&
                vennSharedPreferences.preferences.getBoolean(
                    "doseNotifications",
                    true,
                )
            ) {
                showDoseReminderNotification()
            }
            // Reports success whether or not a notification was shown, so a disabled reminder is
            // not retried.
            Result.success()
        } catch (e: Exception) {
            // Any exception, such as one thrown while posting, asks WorkManager to run the work
            // again later under its backoff policy.
            Result.retry()
        }
    }

    fun showDoseReminderNotification() {
        val dateTime = LocalDateTime.now()
        // withHour keeps the current minutes and seconds. At 13:05 the cutoff is 12:05 and the
        // text says evening, while any time in the 12 o'clock hour still counts as morning.
        val hour12 = LocalDateTime.now().withHour(12)
        val timeOfDay = if (dateTime.isAfter(hour12)) "evening" else "morning"

        val notifyIntent = Intent(applicationContext, SplashActivity::class.java)
        notifyIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The extra carries the same 1323 used as the request code and the notification id.
        notifyIntent.putExtra("CALENDAR_NOTIFS", 1323)
        notifyIntent.putExtra("DEEP_LINK_TYPE", navigation.DeepLinkType.CALENDAR)

        val notificationManager = NotificationManagerCompat.from(applicationContext)
        // FLAG_ONE_SHOT lets this PendingIntent fire once, and FLAG_IMMUTABLE stops the receiver
        // from altering the intent.
        val pendingIntent =
            PendingIntent.getActivity(
                applicationContext,
                1323,
                notifyIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
            )

        // The builder is created with NOTIFICATION_CHANNEL_REMINDER, but setChannelId is called
        // last and replaces it with CALENDAR_NOTIFS.
        val b =
            NotificationCompat.Builder(applicationContext, "NOTIFICATION_CHANNEL_REMINDER")
                .setSmallIcon(R.drawable.ic_logo_notification)
                .setContentTitle("AURELLE reminder")
                .setContentText(
                    "Don't forget to take your $timeOfDay AURELLE and update the app.",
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
        // Recreating a channel whose id already exists does not reset its importance, so repeated
        // runs keep what the user changed.
        notificationManager.createNotificationChannel(channel)

        // A later notify with id 1323 and no tag replaces this dose reminder instead of adding a
        // second one.
        notificationManager.notify(
            null,
            1323,
            b.build(),
        )
    }
}
