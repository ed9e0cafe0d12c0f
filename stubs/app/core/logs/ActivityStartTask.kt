// Stand-in for the MoEngage SDK's start-activity job (the SDK isn't served on Maven Central), under
// the name the app's event handler gives it: it keeps each started activity's record (kind 7) in
// the instance's repository, in the order the activities started; nothing is sent.
package app.core.logs

import android.content.Context
import app.core.event.EventHandler
import engine.AnalyticsEngine
import lifecycle.ActivityMeta

class ActivityStartTask(
    private val handler: EventHandler,
    private val context: Context,
    private val meta: ActivityMeta,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            7 -> AnalyticsEngine.getRepository(handler.sdkInstance, context).startedActivities.add(meta)
            else -> throw IllegalStateException("ActivityStartTask kind $kind has no role")
        }
    }
}
