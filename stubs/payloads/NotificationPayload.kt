// Stand-in: the MoEngage push SDK's notification payload (not served) and its add-on features: the
// time after which the notification dismisses itself.
package payloads

class NotificationPayload(val features: NotificationFeatures)

class NotificationFeatures(val autoDismissTime: Long)
