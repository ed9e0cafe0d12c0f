// Stand-in for Firebase Messaging's broadcast processor (Firebase isn't served on Maven Central): c
// is the continuation that gives a started message service's result code (500 when it failed).
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task

object FcmBroadcastProcessor {
    @JvmStatic
    fun c(task: Task<*>): Any? = if (task.isSuccessful) task.result else 500
}
