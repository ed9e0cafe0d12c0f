// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (com.google.firebase.messaging),
// whose SDK needs a configured Firebase project and Google's servers. No messages arrive from a
// server here; a message or token intent started on the service is handed on as the SDK does.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.Bundle

abstract class FirebaseMessagingService : Service() {
    /** There is no messaging connection to bind to. */
    override fun onBind(intent: Intent?): IBinder? = null
    /** Called for each message that arrives; the SDK's own body does nothing. */
    open fun onMessageReceived(message: RemoteMessage) {}

    /** Called when the registration token changes; the SDK's own body does nothing. */
    open fun onNewToken(token: String) {}

    /**
     * Hands a message intent (com.google.android.c2dm.intent.RECEIVE) on to [onMessageReceived] and
     * a token intent (com.google.firebase.messaging.NEW_TOKEN, extra "token") on to [onNewToken].
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "com.google.android.c2dm.intent.RECEIVE", "com.google.firebase.MESSAGING_EVENT" ->
                onMessageReceived(RemoteMessage(intent.extras ?: Bundle()))
            "com.google.firebase.messaging.NEW_TOKEN" ->
                intent.getStringExtra("token")?.let { onNewToken(it) }
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
