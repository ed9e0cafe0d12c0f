// Stand-in for Sentry session replay's window lookup (sentry-android-replay isn't served): the window of a root
// view, from the activity that its context is (or wraps); null for a view of no activity.
package windows

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.Window

object WindowFinder {
    @JvmStatic
    fun findWindow(view: View): Window? {
        var context = view.context
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        return (context as? Activity)?.window
    }
}
