package services

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dorravex.android.application.PushNotificationTopicSubscriptionWorker

/**
 * The service behind the config's automatic push notifications (reminders the app schedules
 * itself), working in the application [context].
 */
class AutomaticPushNotificationService(val context: Context) {
    /**
     * Registers for push once notifications are allowed: queues the topic subscription work,
     * which subscribes the customer's push topics now that notifications are on.
     */
    fun register() {
        WorkManager.getInstance(context)
            .enqueue(OneTimeWorkRequest.Builder(PushNotificationTopicSubscriptionWorker::class.java).build())
    }
}
