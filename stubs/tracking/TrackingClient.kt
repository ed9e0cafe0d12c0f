// Stand-in for the Ometria SDK's entry class, under the name the app uses; the SDK isn't served on
// Maven Central. The app wires its parts itself at start; it holds them.
package tracking

import cache.LocalCache
import configholder.ConfigHolder
import executors.TaskExecutor
import remote.EventTracker
import runtime.Repository

class TrackingClient private constructor() {
    lateinit var ometriaConfig: ConfigHolder
    lateinit var localCache: LocalCache
    lateinit var executor: TaskExecutor
    lateinit var repository: Repository
    lateinit var tracker: EventTracker
    @Volatile var isInitialized: Boolean = false
    @Volatile var sharedInstance: TrackingClient? = null

    companion object {
        /** The one client, made on first use. */
        @JvmStatic
        val instanceLazy: Lazy<TrackingClient> = lazy { TrackingClient() }
    }

    /** Tracks a custom event of this type (the SDK's trackCustomEvent); ignored before start. */
    fun track(customEventType: String) {
        if (isInitialized) tracker.trackCustomEvent(customEventType)
    }
}
