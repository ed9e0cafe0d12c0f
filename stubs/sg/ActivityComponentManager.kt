// Hilt's dagger.hilt.android.internal.managers.ActivityComponentManager under a minified name; b()
// is getSavedStateHandleHolder(), handed out in the Xb.FutureHolder adapter.
package sg

import Xb.FutureHolder
import android.app.Activity

open class ActivityComponentManager(activity: Activity) :
    dagger.hilt.android.internal.managers.ActivityComponentManager(activity) {
    fun b(): FutureHolder = FutureHolder(savedStateHandleHolder)
}
