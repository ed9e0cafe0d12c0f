package app.core.logs

import android.content.Context
import app.events.EventProperties
import com.moengage.core.internal.initialisation.InitialisationHandler
import sdk.AnalyticsClient

/**
 * A task whose [kind] picks its role; [a] to [d] hold what that role works on. Kind 1 is the MoEngage
 * initialisation job of instance [a] with context [b], run by the handler [c]. Kind 2 hides the
 * web view's loading indicator through the setter [d]. Kind 8 tracks event [c] with properties [d]
 * on instance [a] in context [b]. The other role (6: the screenshot capture) is not written yet.
 */
class DelayedLoadingRunnable(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (c as InitialisationHandler).initialise(a as AnalyticsClient, b as Context)
            // The web view's loading indicator [d], hidden a while after page [c] finished.
            2 -> (d as (Any?) -> Any?).invoke(false)
            8 -> (a as AnalyticsClient).trackEvent(b as Context, c as String, d as EventProperties)
            else -> throw IllegalStateException("DelayedLoadingRunnable kind $kind is not written yet")
        }
    }
}
