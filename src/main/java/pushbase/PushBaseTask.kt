package pushbase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import contexts.ContextHolder
import sdk.AnalyticsClient

/**
 * A push task whose [kind] picks its role. Kind 7 runs after the MoEngage instance [sdkInstance] was
 * registered with [builder]'s settings: it makes sure MoEngage's default notification channel
 * exists, leaving an existing one untouched.
 */
class PushBaseTask(@JvmField val kind: Int, @JvmField val builder: Any, @JvmField val sdkInstance: AnalyticsClient) : Runnable {
    override fun run() {
        when (kind) {
            7 -> {
                val context = ContextHolder.context ?: return
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (manager.getNotificationChannel("moe_default_channel") == null) {
                    val channel = NotificationChannel("moe_default_channel", "General", NotificationManager.IMPORTANCE_DEFAULT)
                    channel.enableVibration(true)
                    manager.createNotificationChannel(channel)
                }
            }
            else -> throw IllegalStateException("PushBaseTask kind $kind has no role")
        }
    }
}
