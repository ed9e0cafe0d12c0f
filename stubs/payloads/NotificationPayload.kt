// Stand-in: the MoEngage push SDK's notification payload (not served) and its add-on features: the
// time after which the notification dismisses itself and the id it is shown under.
package payloads

class NotificationPayload(val features: NotificationFeatures) {
    /** [features] under the name the click handler reads. */
    val addOnFeatures: NotificationFeatures
        get() = features
}

class NotificationFeatures(val autoDismissTime: Long, val notificationId: Int = -1)
