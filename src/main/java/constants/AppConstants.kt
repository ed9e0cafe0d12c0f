package constants

import android.content.Context

/** Values that the app derives from its installation: the notification channel of its pushes. */
class AppConstants(private val context: Context) {
    /** One channel per installed app, named after its package. */
    fun notificationChannelId(): String = "${context.packageName}.notifications"
}
