// Stand-in for the Ometria SDK's app lifecycle observer, under the name the app uses; the SDK isn't
// served on Maven Central. It records the app coming to the foreground or going to the background,
// and each screen shown, as events in the repository.
package lifecycletracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import runtime.Repository

class AppLifecycleObserver(val application: Application, val repository: Repository) :
    DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    override fun onStart(owner: LifecycleOwner) {
        repository.saveEvent("appForegrounded", emptyMap())
    }

    override fun onStop(owner: LifecycleOwner) {
        repository.saveEvent("appBackgrounded", emptyMap())
    }

    override fun onActivityResumed(activity: Activity) {
        repository.saveEvent("screenViewedAutomatic", mapOf("page" to activity.javaClass.simpleName))
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
