// Stand-in for the Adjust attribution SDK's entry class (com.adjust.sdk.Adjust), which Maven Central
// doesn't serve. Nothing is sent: it keeps the config it was started with and the events tracked after.
package com.adjust.sdk

object Adjust {
    /** The config of the last [initSdk], or null before it. */
    @Volatile
    var config: AdjustConfig? = null
        private set

    /** The events tracked since [initSdk], oldest first. */
    val trackedEvents: MutableList<AdjustEvent> = java.util.Collections.synchronizedList(mutableListOf())

    @JvmStatic
    fun initSdk(adjustConfig: AdjustConfig) {
        config = adjustConfig
    }

    /** Like the SDK, drops events tracked before [initSdk]. */
    @JvmStatic
    fun trackEvent(event: AdjustEvent) {
        if (config != null) trackedEvents.add(event)
    }

    /** Whether an activity of the app is in the foreground, as the lifecycle callbacks report it. */
    @Volatile
    var isResumed: Boolean = false
        private set

    @JvmStatic
    fun onResume() {
        isResumed = true
    }

    @JvmStatic
    fun onPause() {
        isResumed = false
    }
}
