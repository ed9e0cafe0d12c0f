// Stand-in: the MoEngage push SDK's notification builder (not served), with the payload it builds from.
package notifications

import payloads.NotificationPayload

class NotificationBuilder(val payload: NotificationPayload)
