// Stand-in for the MoEngage SDK's app state tracking, under the name the app uses; the SDK isn't
// served on Maven Central. It follows whether an activity of the app is started (foreground).
package appstate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean

object AppStateTracker {
    private val registered = AtomicBoolean(false)
    private var startedActivities = 0

    @JvmStatic
    val isForeground: Boolean
        get() = synchronized(this) { startedActivities > 0 }

    /** Registers the activity callbacks once; later calls do nothing. */
    @JvmStatic
    fun register(application: Application) {
        if (!registered.compareAndSet(false, true)) return
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                synchronized(this@AppStateTracker) { startedActivities++ }
            }

            override fun onActivityStopped(activity: Activity) {
                synchronized(this@AppStateTracker) { if (startedActivities > 0) startedActivities-- }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }
}
