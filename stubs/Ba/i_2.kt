// Stand-in, under its minified name, for media3's posted downstream-format-changed event of
// MediaSourceList's forwarding listener, handed to the list's listener.
package Ba

import H.A0_2
import android.util.Pair
import io.sentry.internal.debugmeta.c_2

class i_2(
    private val forwarder: c_2,
    private val eventIds: Pair<Int, R2.x_2?>,
    private val loadData: A0_2,
    private val kind: Int,
) : Runnable {
    override fun run() {
        (forwarder.second as K2.X_2).i.h(eventIds.first, eventIds.second, loadData)
    }
}
