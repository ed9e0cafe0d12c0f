// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics), which Maven
// Central doesn't serve. Nothing is sent: it keeps the events logged while collection is on.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    @Volatile
    var isAnalyticsCollectionEnabled: Boolean = true
        private set

    /** The events logged while collection was on, oldest first, each as its name and parameters. */
    val loggedEvents: MutableList<Pair<String, Bundle?>> = java.util.Collections.synchronizedList(mutableListOf())

    fun logEvent(name: String, params: Bundle?) {
        if (isAnalyticsCollectionEnabled) loggedEvents.add(name to params?.let(::Bundle))
    }

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        isAnalyticsCollectionEnabled = enabled
    }

    /** The user properties set, by name; a null value clears one. */
    val userProperties: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    fun setUserProperty(name: String, value: String?) {
        if (value == null) userProperties.remove(name) else userProperties[name] = value
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
