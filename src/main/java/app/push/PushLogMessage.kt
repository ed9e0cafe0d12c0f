/*
 * Returns a fixed log line for a push-listener callback, picked by a type code given at
 * construction.
 */
package app.push

import com.moengage.pushbase.push.PushMessageListener

class PushLogMessage(private val listener: PushMessageListener, private val messageType: Int) : () -> String {
    override fun invoke(): String {
        // Codes 0 to 5 each name one callback, and 0, 1, 2 and 4 end right after the name; any
        // other code, negatives included, yields the post-notification text.
        return when (messageType) {
            0 -> "PushBase_8.3.0_PushMessageListener getIntentFlags() : "
            1 -> "PushBase_8.3.0_PushMessageListener isNotificationRequired() : "
            2 -> "PushBase_8.3.0_PushMessageListener onCreateNotification() : "
            3 -> "PushBase_8.3.0_PushMessageListener onNotificationCleared() : Callback for notification cleared."
            4 -> "PushBase_8.3.0_PushMessageListener onNotificationClick() : "
            5 -> "PushBase_8.3.0_PushMessageListener onNotificationReceived() : Callback for notification received."
            else -> "PushBase_8.3.0_PushMessageListener onPostNotificationReceived() : Callback after notification shown"
        }
    }
}
