package com.dorravex.android.application

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import config.VennConfig
import config.VennSharedPreferences

/**
 * Brings the Firebase push topics in line with the customer: each topic of the config's
 * customerTagPushTopics is subscribed while the signed-in customer carries that tag and push
 * notifications are on, and unsubscribed otherwise. Queued at start and after each login.
 */
class PushNotificationTopicSubscriptionWorker(
    appContext: Context,
    params: WorkerParameters,
    val vennSharedPreferences: VennSharedPreferences,
    val vennConfig: VennConfig,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        return try {
            val notificationsOn = vennSharedPreferences.preferences.getBoolean("notifications", true)
            val tags = vennSharedPreferences.getCustomer()?.tags.orEmpty()
            val messaging = FirebaseMessaging.getInstance()
            vennConfig.config().customerTagPushTopics?.forEach { topic ->
                val task = if (notificationsOn && tags.contains(topic)) {
                    messaging.subscribeToTopic(topic)
                } else {
                    messaging.unsubscribeFromTopic(topic)
                }
                Tasks.await(task)
            }
            Result.success()
        } catch (e: Exception) {
            // Topic changes that failed (no network, no Play services) are tried again later.
            Result.retry()
        }
    }
}
