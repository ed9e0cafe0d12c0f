package com.dorravex.android.application

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.di.generated.BaseMessagingService
import com.dorravex.android.R
import com.dorravex.android.ui.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import config.VennSharedPreferences
import constants.AppConstants

/**
 * The app's push messages: each one shows a notification on the app's channel that opens the
 * splash screen, which tracks the message's push action and follows its link. New registration
 * tokens are kept in the preferences (fcmToken).
 *
 * A message's title and body come from its notification part, else from its "title" and "body"
 * data; its "action" data is the push action the splash tracks (a message without one counts as
 * an automatic push) and its "link" data, if any, becomes the launch link.
 */
class MessagingService : BaseMessagingService() {
    lateinit var sharedPreferences: VennSharedPreferences
    lateinit var appConstants: AppConstants

    override fun onNewToken(token: String) {
        sharedPreferences.fcmToken = token
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // The same switch as the reminders: notifications turned off show nothing.
        if (!sharedPreferences.preferences.getBoolean("notifications", true)) return

        val data = message.data
        val title = message.notification?.title ?: data["title"]
        val body = message.notification?.body ?: data["body"]
        if (title.isNullOrEmpty() && body.isNullOrEmpty()) return

        val intent = Intent(this, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra(PUSH_ACTION, data["action"] ?: AUTOMATIC_PUSH_ACTION)
        data["link"]?.takeIf { it.isNotEmpty() }?.let { intent.data = Uri.parse(it) }

        // One id per message, so a second push does not replace the first one's notification.
        val notificationId = (message.messageId ?: "$title|$body|${System.currentTimeMillis()}").hashCode()
        val pendingIntent = PendingIntent.getActivity(
            this,
            notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = NotificationCompat.Builder(this, appConstants.notificationChannelId())
            .setSmallIcon(R.drawable.ic_logo_notification)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .build()
        NotificationManagerCompat.from(this).notify(notificationId, notification)
    }

    companion object {
        /** The extra that SplashActivity reads as its push action. */
        const val PUSH_ACTION = "PUSH_ACTION"

        /** The push action of a message that names none (tracked as an automatic push). */
        const val AUTOMATIC_PUSH_ACTION = "opened_automatic_push_notification"
    }
}
