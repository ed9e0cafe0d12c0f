package lifecycle

import android.app.Activity
import app.core.event.EventHandler

/**
 * A log line of the activity lifecycle handler about [activity]: [kind] 0 when it started, 1 when
 * it stopped, each with the handler's count of started activities.
 */
class ActivityLogMessage(
    private val handler: EventHandler,
    private val activity: Activity,
    private val kind: Int,
) : () -> String {
    override fun invoke(): String {
        val name = activity.javaClass.simpleName
        return when (kind) {
            0 -> "Core_ActivityLifecycleHandler onStart() : $name, started activities: ${handler.activityCounter}"
            else -> "Core_ActivityLifecycleHandler onStop() : $name, started activities: ${handler.activityCounter}"
        }
    }
}
