package startupstate

import android.content.Context
import android.webkit.WebSettings
import com.dorravex.android.startup.SplashActivityViewModel

/**
 * The splash's warm-up (a coroutine body: scope, continuation), launched on the IO dispatcher in
 * [model]'s scope once the start event comes: it loads the system web view (its user agent), so
 * that the first web page or checkout opens without that wait. It never suspends.
 */
class SplashWarmupLambda(
    private val model: SplashActivityViewModel,
    private val context: Context,
    private val completion: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        runCatching { WebSettings.getDefaultUserAgent(context) }
        return Unit
    }
}
