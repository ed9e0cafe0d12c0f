// Stand-in for the Exponea (Bloomreach) SDK's entry object (com.exponea.sdk.Exponea), which Maven
// Central doesn't serve. Nothing is sent: it keeps the configuration it was started with.
package com.exponea.sdk

import android.content.Context
import com.exponea.sdk.models.ExponeaConfiguration

object Exponea {
    @Volatile
    var configuration: ExponeaConfiguration? = null
        private set

    val isInitialized: Boolean get() = configuration != null

    fun init(context: Context, configuration: ExponeaConfiguration) {
        this.configuration = configuration
    }

    /** The events tracked, oldest first; nothing is sent. */
    val trackedEvents: MutableList<TrackedEvent> = java.util.concurrent.CopyOnWriteArrayList()

    class TrackedEvent(val eventType: String?, val timestamp: Double?, val properties: Map<String, Any>)

    fun trackEvent(properties: com.exponea.sdk.models.PropertiesList, timestamp: Double?, eventType: String?) {
        trackedEvents.add(TrackedEvent(eventType, timestamp, HashMap(properties.properties)))
    }

    /** The object itself, as Java callers name it. */
    val INSTANCE: Exponea get() = this
}
