package lifecycle

import app.core.event.EventHandler

/**
 * A log line of the activity lifecycle handler: [kind] 2 when an activity start failed, 3 when an
 * activity stopped (with the count of started activities left), 4 when a stop failed.
 */
class LifecycleLogMessage(private val handler: EventHandler, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        2 -> "Core_ActivityLifecycleHandler onStart() : "
        3 -> "Core_ActivityLifecycleHandler onStop() : activity counter ${handler.activityCounter}"
        else -> "Core_ActivityLifecycleHandler onStop() : "
    }
}
