package app.core.logs

import android.content.Context
import com.moengage.core.internal.initialisation.InitialisationHandler
import sdk.AnalyticsClient

/**
 * A task whose [kind] picks its role; [a] to [d] hold what that role works on. Kind 1 is the MoEngage
 * initialisation job of instance [a] with context [b], run by the handler [c]. The other roles
 * (2: the web view's delayed loading, 6: the screenshot capture, 8: SplashActivity's event
 * tracking) are not written yet.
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
            else -> throw IllegalStateException("DelayedLoadingRunnable kind $kind is not written yet")
        }
    }
}
