// Stand-in, under its minified name, for media3's HandlerWrapper: c posts a runnable.
package E2

import android.os.Handler

class x_2(private val handler: Handler) {
    fun c(runnable: Runnable): Boolean = handler.post(runnable)
}
