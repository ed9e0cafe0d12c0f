// Stand-in, under its minified name, for media3's posted load event of MediaSourceList's
// forwarding listener: kind 0 load started, 1 load canceled, 2 load completed, handed to the list's
// listener with the mapped window index and period id.
package K2

import H.A0_2
import android.util.Pair
import io.sentry.internal.debugmeta.c_2

class U_2(
    private val forwarder: c_2,
    private val eventIds: Pair<Int, R2.x_2?>,
    private val loadInfo: R2.p_2,
    private val loadData: A0_2,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val listener = (forwarder.second as X_2).i
        when (kind) {
            0 -> listener.d(eventIds.first, eventIds.second, loadInfo, loadData)
            1 -> listener.i(eventIds.first, eventIds.second, loadInfo, loadData)
            else -> listener.g(eventIds.first, eventIds.second, loadInfo, loadData)
        }
    }
}
