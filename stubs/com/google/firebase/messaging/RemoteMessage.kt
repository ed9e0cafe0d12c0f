// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase.messaging): a message's
// extras as the SDK reads them. Keys starting "google." or "gcm." and the sender keys are not data;
// the notification part comes from the "gcm.n." / "gcm.notification." keys.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {
    val data: Map<String, String>
        get() = bundle.keySet()
            .filter { key -> !key.startsWith("google.") && !key.startsWith("gcm.") && key !in reservedKeys }
            .mapNotNull { key -> bundle.getString(key)?.let { key to it } }
            .toMap()

    val messageId: String?
        get() = bundle.getString("google.message_id") ?: bundle.getString("message_id")

    val notification: Notification?
        get() {
            val title = notificationValue("title")
            val body = notificationValue("body")
            return if (title == null && body == null) null else Notification(title, body)
        }

    private fun notificationValue(name: String): String? =
        bundle.getString("gcm.n.$name") ?: bundle.getString("gcm.notification.$name")

    class Notification(val title: String?, val body: String?)

    private companion object {
        val reservedKeys = setOf("from", "message_type", "collapse_key")
    }
}
