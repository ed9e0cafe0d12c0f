// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase.messaging). The real
// one needs a configured Firebase project and Google's servers, which can't be had here. It keeps the
// topics subscribed to; a token can't be had, so getToken fails as it does without Play services,
// unless the setting venn.fcm.token gives the token that such a device would get.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException

class FirebaseMessaging private constructor() {
    val subscribedTopics: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet())

    val token: Task<String>
        get() = System.getProperty(TOKEN_PROPERTY)?.let { Tasks.forResult(it) }
            ?: Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))

    fun subscribeToTopic(topic: String): Task<Void> {
        subscribedTopics.add(topic)
        return Tasks.forResult(null)
    }

    fun unsubscribeFromTopic(topic: String): Task<Void> {
        subscribedTopics.remove(topic)
        return Tasks.forResult(null)
    }

    companion object {
        /** The system property that gives the device's token. */
        const val TOKEN_PROPERTY = "venn.fcm.token"

        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }

}
