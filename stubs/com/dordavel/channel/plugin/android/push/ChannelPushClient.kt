// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// the push client, which keeps the result of the boot that opening a chat push waits for.
package com.dordavel.channel.plugin.android.push

import android.app.Activity
import com.dordavel.channel.plugin.android.open.enumerate.BootStatus
import com.dordavel.channel.plugin.android.open.model.User

object ChannelPushClient {
    @Volatile var lastBootStatus: BootStatus? = null
        private set
    @Volatile var lastUser: User? = null
        private set

    @JvmStatic
    fun onBootCompleted(activity: Activity, status: BootStatus, user: User?) {
        lastBootStatus = status
        lastUser = if (status == BootStatus.SUCCESS) user else null
    }
}
