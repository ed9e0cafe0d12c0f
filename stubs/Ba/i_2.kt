// Stand-in, under its minified name, for a merged posted runnable whose kind picks its role. Kind 6:
// media3's downstream-format-changed event of MediaSourceList's forwarding listener, handed to the
// list's listener. Kind 2: the MoEngage push SDK's push worker task, which hands a payload to the
// instance's push controller.
package Ba

import H.A0_2
import android.content.Context
import android.os.Bundle
import android.util.Pair
import io.sentry.internal.debugmeta.c_2

class i_2 private constructor(
    private val forwarder: c_2?,
    private val eventIds: Pair<Int, R2.x_2?>?,
    private val loadData: A0_2?,
    private val sdkInstance: Pa.x_2?,
    private val context: Context?,
    private val pushPayload: Bundle?,
    private val kind: Int,
) : Runnable {
    constructor(forwarder: c_2, eventIds: Pair<Int, R2.x_2?>, loadData: A0_2, kind: Int) :
        this(forwarder, eventIds, loadData, null, null, null, kind)

    constructor(sdkInstance: Pa.x_2, context: Context, pushPayload: Bundle, kind: Int) :
        this(null, null, null, sdkInstance, context, pushPayload, kind)

    override fun run() {
        when (kind) {
            2 -> Bb.p_2.b(sdkInstance!!).c(context!!, pushPayload!!)
            else -> (forwarder!!.second as K2.X_2).i.h(eventIds!!.first, eventIds.second, loadData!!)
        }
    }
}
