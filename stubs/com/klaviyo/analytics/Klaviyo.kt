// Stand-in for the Klaviyo analytics SDK's entry object (com.klaviyo.analytics.Klaviyo), which Maven
// Central doesn't serve. Nothing is sent: it keeps its API key and the push-open intents handed to it.
package com.klaviyo.analytics

import android.content.Context
import android.content.Intent

object Klaviyo {
    @Volatile
    var apiKey: String? = null
        private set

    /** The intents passed to [handlePush] after [initialize], oldest first. */
    val handledPushes: MutableList<Intent> = java.util.Collections.synchronizedList(mutableListOf())

    fun initialize(apiKey: String, applicationContext: Context): Klaviyo {
        this.apiKey = apiKey
        return this
    }

    /** The push token handed over last after [initialize]. */
    @Volatile
    var pushToken: String? = null
        private set

    /** Like the SDK, ignores calls made before [initialize]. */
    fun setPushToken(token: String): Klaviyo {
        if (apiKey != null) pushToken = token
        return this
    }

    /** Like the SDK, ignores calls made before [initialize]. */
    fun handlePush(intent: Intent?): Klaviyo {
        if (apiKey != null && intent != null) handledPushes.add(intent)
        return this
    }
}
