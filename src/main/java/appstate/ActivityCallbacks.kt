package appstate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust

/**
 * Activity lifecycle callbacks whose [kind] picks their role. Kind 1 tells Adjust when the app's
 * activities resume and pause, as Adjust needs to measure sessions.
 */
class ActivityCallbacks(@JvmField val kind: Int) : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        if (kind == 1) Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        if (kind == 1) Adjust.onPause()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
