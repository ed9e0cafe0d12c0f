// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// the wait helper, which tells its listener how long it waited.
package com.dordavel.channel.plugin.android.util

object TimeUtils {
    fun interface OnWaitSuccessListener {
        fun onWaitSuccess(waited: Int)
    }

    @JvmStatic
    fun onWaitFinished(listener: OnWaitSuccessListener, waited: Int) {
        listener.onWaitSuccess(waited)
    }
}
