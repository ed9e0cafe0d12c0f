// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses: the
// unread alert count it last got, and its errors, which are logged.
package com.dordavel.channel.plugin.android.util

import timber.log.Timber

object AlarmCenter {
    @Volatile
    var count: Int = 0
        private set

    @JvmStatic
    fun updateCount(count: Int) {
        this.count = count
    }

    @JvmStatic
    fun handleError(error: Throwable) {
        Timber.e(error, "Chat alert count")
    }
}
