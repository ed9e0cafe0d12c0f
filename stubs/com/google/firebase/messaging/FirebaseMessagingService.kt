// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (com.google.firebase.messaging),
// whose SDK needs a configured Firebase project and Google's servers. No messages arrive here.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    /** There is no messaging connection to bind to. */
    override fun onBind(intent: Intent?): IBinder? = null
}
