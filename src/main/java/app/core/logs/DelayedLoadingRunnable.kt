package app.core.logs

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.view.PixelCopy
import android.view.Window
import app.events.EventProperties
import com.moengage.core.internal.initialisation.InitialisationHandler
import io.sentry.android.replay.ScreenshotRecorder
import sdk.AnalyticsClient

/**
 * A task whose [kind] picks its role; [a] to [d] hold what that role works on. Kind 1 is the MoEngage
 * initialisation job of instance [a] with context [b], run by the handler [c]. Kind 2 hides the
 * web view's loading indicator through the setter [d]. Kind 8 tracks event [c] with properties [d]
 * on instance [a] in context [b]. Kind 6 is session replay's screenshot: window [b] is copied into bitmap [c]
 * for recorder [a], which keeps it as its last frame and hands it to its integration ([d] is the root view).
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
            6 -> {
                val recorder = a as ScreenshotRecorder
                val bitmap = c as Bitmap
                PixelCopy.request(b as Window, bitmap, { result ->
                    if (result == PixelCopy.SUCCESS) {
                        recorder.n = bitmap
                        recorder.l.set(false)
                        recorder.d.a0(bitmap.copy(Bitmap.Config.ARGB_8888, false))
                    }
                }, recorder.c.a_4 as Handler)
            }
            8 -> (a as AnalyticsClient).trackEvent(b as Context, c as String, d as EventProperties)
            else -> throw IllegalStateException("DelayedLoadingRunnable kind $kind is not written yet")
        }
    }
}
