// Stand-in for Sentry session replay's window recorder and its screenshot recorder (sentry-android-replay isn't
// served). u_2 holds the recorder f. The recorder: a its settings, b the options, c the handler the capture is
// posted to, d the integration that takes each frame, f the root view, l whether the content changed since the
// last frame, m whether it is capturing, n the last frame.
package io.sentry.android.replay

import android.graphics.Bitmap
import android.view.View
import io.sentry.SentryOptions
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class u_2 {
    @JvmField var f: ScreenshotRecorder? = null
}

class ScreenshotRecorder(
    @JvmField val a: p_2,
    @JvmField val b: SentryOptions,
    @JvmField val c: MainLooperHandler,
    @JvmField val d: ReplayIntegration,
) {
    @JvmField var f: WeakReference<View>? = null
    @JvmField val l = AtomicBoolean(false)
    @JvmField val m = AtomicBoolean(true)
    @JvmField var n: Bitmap? = null
}

/** The main looper's handler, a_4. */
class MainLooperHandler(@JvmField val a_4: Any)
