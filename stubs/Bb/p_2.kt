// Stand-in, under its minified name, for the MoEngage push SDK's per-instance provider (the SDK isn't
// served on Maven Central): b gives an instance's push controller, c its repository, each made once
// per instance. The controller shows a payload's notification; the repository keeps the instance's
// push preferences.
package Bb

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import java.util.concurrent.ConcurrentHashMap

object p_2 {
    private val controllers = ConcurrentHashMap<String, Controller>()
    private val repositories = ConcurrentHashMap<String, Repository>()

    @JvmStatic
    fun b(sdkInstance: Pa.x_2): Controller =
        controllers.getOrPut(sdkInstance.instanceMeta.instanceId) { Controller(sdkInstance) }

    @JvmStatic
    fun c(sdkInstance: Pa.x_2, context: Context): Repository =
        repositories.getOrPut(sdkInstance.instanceMeta.instanceId) {
            val preferences = context.applicationContext
                .getSharedPreferences("pref_moe_" + sdkInstance.instanceMeta.instanceId, Context.MODE_PRIVATE)
            Repository(RepositoryImpl(sdkInstance, Sa.a_2(Sa.a_2.Storage(preferences))))
        }

    /** An instance's push repository: a is its implementation. */
    class Repository(@JvmField val a: RepositoryImpl)

    /** c is the SDK instance, d its local repository. */
    class RepositoryImpl(@JvmField val c: Any, @JvmField val d: Any)

    /** An instance's push controller: c shows the notification of a payload. */
    class Controller(private val sdkInstance: Pa.x_2) {
        fun c(context: Context, pushPayload: Bundle) {
            // The SDK is off when its remote config disables the app; a payload without a title and
            // a message has nothing to show.
            if (!sdkInstance.sdkState.isAppEnabled) return
            val title = pushPayload.getString("gcm_title")
            val message = pushPayload.getString("gcm_alert")
            if (title.isNullOrEmpty() && message.isNullOrEmpty()) return
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            var channelId = pushPayload.getString("gcm_channel_id") ?: "moe_default_channel"
            if (manager.getNotificationChannel(channelId) == null) {
                channelId = "moe_default_channel"
                if (manager.getNotificationChannel(channelId) == null) {
                    val channel = NotificationChannel(channelId, "General", NotificationManager.IMPORTANCE_DEFAULT)
                    channel.enableVibration(true)
                    manager.createNotificationChannel(channel)
                }
            }
            val smallIcon = sdkInstance.config.push.notification?.smallIcon ?: context.applicationInfo.icon
            val notification = Notification.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(smallIcon)
                .setAutoCancel(true)
                .setExtras(Bundle(pushPayload))
                .build()
            val campaignId = pushPayload.getString("gcm_campaign_id")
            val notificationId = campaignId?.hashCode() ?: System.currentTimeMillis().toInt()
            manager.notify(notificationId, notification)
        }
    }
}
