// Adapter: androidx.activity's ComponentActivity.addObserverForBackInvoker (private in activity 1.9.3; called by
// reflection), which the activity posts when its OnBackPressedDispatcher is made off the main thread: on create,
// the dispatcher takes the activity's OnBackInvokedDispatcher.
package backpress

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher

fun ComponentActivity.addObserverForBackInvoker(dispatcher: OnBackPressedDispatcher) {
    ComponentActivity::class.java.getDeclaredMethod("addObserverForBackInvoker", OnBackPressedDispatcher::class.java)
        .apply { isAccessible = true }.invoke(this, dispatcher)
}
