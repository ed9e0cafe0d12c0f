/*
 * Posts a subscription renewal reminder each time WorkManager runs this worker, which
 * scheduleReminder enqueues as periodic work. doWork checks the global and subscription
 * notification flags, then calls showSubscriptionNotification. That method builds a one-shot
 * intent that opens SplashActivity with a subscription management deep link. It then makes sure
 * the CHANNEL_SUBS channel exists and posts under id 1338.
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

class SubscriptionReminderWorker(
    appContext: Context,
    params: WorkerParameters,
    val vennSharedPreferences: VennSharedPreferences,
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        return try {
            // Both flags default to true, so the reminder shows unless the user has set either one
            // to false.
            if (vennSharedPreferences.preferences.getBoolean(
                    "notifications",
                    true,
                ) &&
                vennSharedPreferences.preferences.getBoolean(
                    "subscriptionNotifications",
                    true,
                )
            ) {
                showSubscriptionNotification()
            }
            // Returning success when notifications are disabled keeps the periodic schedule going
            // without retries.
            Result.success()
        } catch (e: Exception) {
            // Any exception asks WorkManager to retry this run with backoff. The periodic schedule
            // itself stays in place.
            Result.retry()
        }
    }

    fun showSubscriptionNotification() {
        val notifyIntent = Intent(applicationContext, SplashActivity::class.java)
        notifyIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The extra carries 1338, the same value used as the request code and the notification id.
        notifyIntent.putExtra("CHANNEL_SUBS", 1338)
        notifyIntent.putExtra("DEEP_LINK_TYPE", navigation.DeepLinkType.SUBSCRIPTION_MANAGEMENT)

        val notificationManager = NotificationManagerCompat.from(applicationContext)

        // Request code 1338 keeps this PendingIntent separate from the calendar reminders.
        // FLAG_ONE_SHOT lets it fire once.
        val pendingIntent =
            PendingIntent.getActivity(
                applicationContext,
                1338,
                notifyIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
            )

        // setChannelId is called last, so the notification goes to CHANNEL_SUBS rather than the
        // constructor's NOTIFICATION_CHANNEL_REMINDER.
        val b =
            NotificationCompat.Builder(applicationContext, "NOTIFICATION_CHANNEL_REMINDER")
                .setSmallIcon(R.drawable.ic_logo_notification)
                .setContentTitle("AURELLE Reminder")
                .setContentText(
                    "Your AURELLE subscription is due to renew in 7 days time. You can manage subscription at any time here.",
                ).setDefaults(NotificationCompat.DEFAULT_ALL)
                .setCategory(
                    "msg",
                ).setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setChannelId("CHANNEL_SUBS")

        val channel =
            NotificationChannel(
                "CHANNEL_SUBS",
                "NOTIFICATION_CHANNEL_NAME",
                NotificationManager.IMPORTANCE_HIGH,
            )
        channel.enableLights(true)
        channel.lightColor = Color.RED
        channel.enableVibration(true)
        channel.description =
            "Notifications related to Subscriptions"
        // Recreating an existing channel leaves its importance as the user set it, so calling this
        // on every run is harmless.
        notificationManager.createNotificationChannel(channel)

        // With a null tag and id 1338, each run replaces the previous subscription reminder
        // instead of adding another.
        notificationManager.notify(
            null,
            1338,
            b.build(),
        )
    }
}
